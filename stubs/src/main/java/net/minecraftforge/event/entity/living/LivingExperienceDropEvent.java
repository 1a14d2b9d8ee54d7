// Stand-in for Forge's LivingExperienceDropEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LivingExperienceDropEvent extends LivingEvent {
    private final Player player;
    private final int xp;
    public LivingExperienceDropEvent(LivingEntity entity, Player player, int xp) { super(entity); this.player = player; this.xp = xp; }
    public Player getAttackingPlayer() { return player; }
    /**
     * This amount is fixed here; Forge lets listeners change it with a setter.
     */
    public int getDroppedExperience() { return xp; }
}
