// Stand-in for Minecraft 1.17.1's PistonBaseBlock (only its facing is used).
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class PistonBaseBlock extends DirectionalBlock {
    public PistonBaseBlock(BlockBehaviour.Properties props) { super(props); }
}
