// Stand-in for Minecraft's client.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel f_91073_;
    public final Options f_91066_ = new Options();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    private final List<Runnable> tasks = new ArrayList<>();

    public static Minecraft m_91087_() { return INSTANCE; }

    // Work handed over from the network thread waits for the client thread's next tick.
    public void execute(Runnable task) { tasks.add(task); }

    public void m_18699_() {
        tasks.forEach(Runnable::run);
        tasks.clear();
    }
}
