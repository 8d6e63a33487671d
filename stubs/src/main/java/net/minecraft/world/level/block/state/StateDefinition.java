// Stand-in for Minecraft's StateDefinition: every combination of a block's properties.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final List<S> states;

    private StateDefinition(List<S> states) {
        this.states = states;
    }

    public S m_61090_() {
        return states.get(0);
    }

    public List<S> getPossibleStates() {
        return states;
    }

    public static class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            Collections.addAll(this.properties, properties);
            return this;
        }

        public StateDefinition<O, S> create(Function<Map<Property<?>, Object>, S> factory) {
            List<Map<Property<?>, Object>> combinations = List.of(Map.of());
            // Properties combine in the order added; Minecraft sorts them by name, which changes
            // the order of states, the default state and ids.
            for (Property<?> property : properties) {
                List<Map<Property<?>, Object>> next = new ArrayList<>();
                for (Map<Property<?>, Object> combination : combinations) {
                    for (Object value : property.getPossibleValues()) {
                        Map<Property<?>, Object> values = new LinkedHashMap<>(combination);
                        values.put(property, value);
                        next.add(values);
                    }
                }
                combinations = next;
            }
            return new StateDefinition<>(combinations.stream().map(factory).toList());
        }
    }
}
