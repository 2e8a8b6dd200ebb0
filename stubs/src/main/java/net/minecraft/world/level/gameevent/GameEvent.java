// Stand-in for Minecraft's game events.
package net.minecraft.world.level.gameevent;

public class GameEvent {
    public static final GameEvent f_157769_ = new GameEvent();
    public static final GameEvent f_157816_ = new GameEvent();
}
