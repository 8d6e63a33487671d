// Stand-in for brigadier's ArgumentBuilder: here each builder is itself a node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    @SuppressWarnings("unchecked")
    protected T getThis() {
        return (T) this;
    }

    /** Reads this node's part of the line into the context; false when the line takes another way. */
    protected abstract boolean parse(StringReader reader, CommandContext<S> context) throws CommandSyntaxException;

    public int run(StringReader reader, CommandContext<S> context) throws CommandSyntaxException {
        reader.skipWhitespace();
        if (!reader.canRead() && command != null) return command.run(context);
        for (ArgumentBuilder<S, ?> child : children) {
            int cursor = reader.getCursor();
            // Takes the first child that parses. A parse that throws ends the run, whereas
            // brigadier records the error and tries the remaining children.
            if (reader.canRead() && child.requirement.test(context.getSource()) && child.parse(reader, context)) {
                return child.run(reader, context);
            }
            reader.setCursor(cursor);
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
