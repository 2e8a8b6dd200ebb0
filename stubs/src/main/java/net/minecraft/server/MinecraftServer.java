// Stand-in for Minecraft's server.
package net.minecraft.server;

import dev.architectury.event.events.common.LifecycleEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
    /**
     * This server has one level only, while a real server keeps one per dimension.
     */
    private final ServerLevel overworld = new ServerLevel();
    private final PlayerList playerList = new PlayerList();

    public ServerLevel m_129783_() { return overworld; }

    public PlayerList m_6846_() { return playerList; }

    public void start() { LifecycleEvent.SERVER_STARTING.invoker().stateChanged(this); }

    public void stop() { LifecycleEvent.SERVER_STOPPING.invoker().stateChanged(this); }
}
