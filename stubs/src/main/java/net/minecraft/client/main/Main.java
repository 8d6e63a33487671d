// Stand-in for the game's start: one single-player game with the mod named by the argument; each "/" line of standard input runs as the player's command.
package net.minecraft.client.main;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    public static ServerLevel level;
    public static ServerPlayer player;
    private static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        start(args[0]);
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; Minecraft.m_91087_().running && (line = input.readLine()) != null; ) {
            // Only lines starting with "/" run, with the slash cut off, as the player at
            // permission 4, Minecraft's highest. Minecraft's own launcher reads no commands from
            // input.
            if (line.startsWith("/")) command(line.substring(1), new CommandSourceStack(level, player, 4));
        }
    }

    /** Makes the game, then constructs the mod and sets it going as Forge does. */
    public static void start(String modClass) throws ReflectiveOperationException, IOException {
        ClientLevel client = new ClientLevel();
        new Minecraft(new File("run"), client);
        level = new ServerLevel(client);
        player = new ServerPlayer(level);
        Class<?> mod = Class.forName(modClass);
        Language.m_128107_().load(mod.getAnnotation(Mod.class).value());
        mod.getConstructor().newInstance();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only these three registries get a RegistryEvent, whereas Forge fires one for each
        // registry.
        List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITIES).forEach(registry -> modBus.post(new RegistryEvent(registry)));
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    /** Runs one command line for the source; a line that can't run answers with the reason. */
    public static int command(String line, CommandSourceStack source) {
        try {
            return COMMANDS.execute(line, source);
        } catch (CommandSyntaxException e) {
            source.m_81352_(new TextComponent(e.getMessage()));
            return 0;
        }
    }
}
