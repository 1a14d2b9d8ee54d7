// Stand-in for Forge's Event (cancelable base of all events).
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    public boolean isCanceled() { return canceled; }
    /**
     * Any event can be canceled here; Forge throws unless the event is cancelable.
     */
    public void setCanceled(boolean c) { canceled = c; }
}
