// Stand-in for Minecraft's ServerLevel: tells neighbours of changes, passes changes to the client and runs queued block ticks.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final ClientLevel client;
    private final List<ScheduledTick> ticks = new ArrayList<>();
    private final Random random = new Random();
    private long time;

    public ServerLevel(ClientLevel client) {
        super(false);
        this.client = client;
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        super.m_7731_(pos, state, flags);
        if ((flags & 2) != 0) client.m_7731_(pos, state, flags);
        if ((flags & 16) == 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.relative(direction);
                BlockState neighbourState = m_8055_(neighbour);
                // The returned state is dropped, where Minecraft places it at the neighbour; flag
                // 1 is ignored here, so no neighbour-changed calls follow.
                neighbourState.m_60734_().m_7417_(neighbourState, direction.m_122424_(), state, this, neighbour, pos);
            }
        }
        return true;
    }

    @Override
    public void m_186460_(BlockPos pos, Block block, int delay) {
        if (ticks.stream().noneMatch(tick -> tick.pos().equals(pos) && tick.block() == block)) {
            ticks.add(new ScheduledTick(pos, block, time + delay));
        }
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        time++;
        for (ScheduledTick tick : List.copyOf(ticks)) {
            if (tick.due() > time) continue;
            ticks.remove(tick);
            BlockState state = m_8055_(tick.pos());
            if (state.m_60734_() == tick.block()) tick.block().m_7458_(state, this, tick.pos(), random);
        }
    }

    private record ScheduledTick(BlockPos pos, Block block, long due) {
    }
}
