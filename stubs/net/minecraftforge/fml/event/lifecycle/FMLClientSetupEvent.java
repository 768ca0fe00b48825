// Stand-in for Forge's FMLClientSetupEvent: posted on the mod bus at client setup.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
    /** Runs the work on the main thread; here there is only one. */
    public void enqueueWork(Runnable work) {
        // Runs at once, unlike Forge.
        work.run();
    }
}
