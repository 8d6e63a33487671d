/*
 * Starts the game once and gives tests the player's ways into it: capturing printed output,
 * running commands at a chosen permission, placing and using blocks with an item in hand, and
 * finding widgets on the open screen. In this game, commands, screens and sounds all report
 * through System.out, so printed is how tests observe them. Every helper works on the shared
 * Main.level, Main.player and the Minecraft instance, so start must have run first.
 */
package msnj.tcwm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/** The game as the launcher starts it, once for all tests, and the player's ways into it. */
final class TestGame {
    /**
     * Main.start builds a new game on each call and adds its commands to one static dispatcher, so
     * it must run only once per JVM.
     */
    private static boolean started;

    static void start() throws Exception {
        if (!started) Main.start(RealityCityConstruction.class.getName());
        started = true;
    }

    static String printed(Runnable action) {
        // The real stream is kept so that finally can restore it even when the action throws. The
        // buffer is decoded with the same UTF-8 it was written in.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    static String run(String command, int permission) {
        // Syntax errors don't escape: Main.command prints them through the source, so they come
        // back in the returned text too, for example "Unknown or incomplete command".
        return printed(() -> Main.command(command, new CommandSourceStack(Main.level, Main.player, permission)));
    }

    /**
     * Places the block through its item with the given look direction, then returns whatever state
     * ends up at pos.
     */
    static BlockState place(Block block, BlockPos pos, Direction look) {
        ((BlockItem) block.asItem()).m_40576_(new BlockPlaceContext(Main.level, pos, look));
        return Main.level.m_8055_(pos);
    }

    static InteractionResult use(BlockPos pos, ItemStack held) {
        // The item goes into the main hand first, since checks such as IBlock.checkHoldingBrush
        // read it from there. The hit result passed is null, so this only suits blocks whose use
        // ignores it.
        Main.player.m_21008_(InteractionHand.MAIN_HAND, held);
        BlockState state = Main.level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, Main.level, pos, Main.player, InteractionHand.MAIN_HAND, null);
    }

    static Screen screen() {
        return Minecraft.m_91087_().f_91080_;
    }

    static <T extends AbstractWidget> T widget(Class<T> type, int index) {
        // The index counts only widgets of the given type, in the order the screen added them. For
        // example, widget(WidgetBetterTextField.class, 1) is the second text field, and too high
        // an index throws NoSuchElementException.
        return screen().children.stream().filter(type::isInstance).map(type::cast).skip(index).findFirst().orElseThrow();
    }

    static AbstractButton button(String label) {
        // Matches the exact label text. A widget with that label that is not a button fails the
        // cast.
        return screen().children.stream().filter(widget -> widget.getMessage().getString().equals(label))
                .map(AbstractButton.class::cast).findFirst().orElseThrow(() -> new AssertionError("no button " + label));
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) Main.level.m_8793_(() -> true);
    }
}
