// Stand-in for Forge's parallel setup events.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class ParallelDispatchEvent extends Event {
    private final List<Runnable> queue = new ArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable work) {
        queue.add(work);
        // Never completed, unlike Forge's, which completes once the work has run.
        return new CompletableFuture<>();
    }

    public void runQueuedWork() {
        for (int i = 0; i < queue.size(); i++) queue.get(i).run();
    }
}
