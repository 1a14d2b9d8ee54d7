// Stand-in for Forge's LivingExperienceDropEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class LivingExperienceDropEvent extends LivingEvent {
    private final Player attackingPlayer;
    private final int experience;
    public LivingExperienceDropEvent(LivingEntity entity, Player attackingPlayer, int experience) {
        super(entity);
        this.attackingPlayer = attackingPlayer;
        this.experience = experience;
    }
    public Player getAttackingPlayer() { return attackingPlayer; }
    public int getDroppedExperience() { return experience; }
}
