// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    public PlayerEvent(Player player) { super(player); }
    public Player getPlayer() { return (Player) getEntityLiving(); }
    public static class Clone extends PlayerEvent {
        private final Player original;
        /**
         * wasDeath is discarded here, while Forge's event exposes it.
         */
        public Clone(Player player, Player original, boolean wasDeath) { super(player); this.original = original; }
        public Player getOriginal() { return original; }
    }
}
