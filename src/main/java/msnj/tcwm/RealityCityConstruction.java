/*
 * Mod entry point. The constructor runs once when the mod loads. It attaches the block, item and
 * block entity deferred registers to the mod event bus, hooks client setup and command
 * registration, and registers four packet types on one shared channel. Registries and client setup
 * listen on the mod's own bus, while command registration listens on the game-wide bus. The
 * channel and the logger are static, so packet and settings code reach them through this class.
 */
package msnj.tcwm;

import msnj.tcwm.block.Blocks;
import msnj.tcwm.commands.TcwmCommand;
import msnj.tcwm.network.PacketRunCommand;
import msnj.tcwm.network.PacketScreen;
import msnj.tcwm.network.PacketUpdateBlockEntity;
import msnj.tcwm.network.PacketUpdateBlockState;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(RealityCityConstruction.MOD_ID)
public class RealityCityConstruction {
    public static final String MOD_ID = "tcwm";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both sides report PROTOCOL_VERSION and accept only an equal value, so a client and a server
     * whose versions differ refuse each other; raise it whenever a packet's layout changes.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(new ResourceLocation(MOD_ID, "main"),
            () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
    /**
     * Stays null until client setup fires, so getClientInit returns null before that and on a side
     * that never runs client setup.
     */
    private static ClientInit clientInit;

    public RealityCityConstruction() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The registers only queue their suppliers here; the blocks, items and block entity types
        // are created later, when the bus fires registration.
        Blocks.BLOCKS.register(modBus);
        Blocks.ITEMS.register(modBus);
        Blocks.BlockEntityTypes.BLOCK_ENTITY_TYPES.register(modBus);
        modBus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, event -> clientInit = new ClientInit());
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, RegisterCommandsEvent.class, event -> TcwmCommand.load(event.getDispatcher()));
        // The discriminators 0 to 3 name each packet type on the wire, so both sides need the same
        // number for the same class. Each buffer constructor must read fields in the order its
        // encode writes them.
        CHANNEL.registerMessage(0, PacketScreen.class, PacketScreen::encode, PacketScreen::new, PacketScreen::handle);
        CHANNEL.registerMessage(1, PacketRunCommand.class, PacketRunCommand::encode, PacketRunCommand::new, PacketRunCommand::handle);
        CHANNEL.registerMessage(2, PacketUpdateBlockState.class, PacketUpdateBlockState::encode, PacketUpdateBlockState::new, PacketUpdateBlockState::handle);
        CHANNEL.registerMessage(3, PacketUpdateBlockEntity.class, PacketUpdateBlockEntity::encode, PacketUpdateBlockEntity::new, PacketUpdateBlockEntity::handle);
    }

    public static ClientInit getClientInit() {
        return clientInit;
    }

    /** The client's side of the mod, made when the client is set up. */
    public static class ClientInit {
        /** The railway mod's version that the mod needs at least. */
        public final String MIN_MTRVERSION = "3.0.0";
    }
}
