// Stand-in for Minecraft 1.17.1's PistonHeadBlock (only its facing is used).
package net.minecraft.world.level.block.piston;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class PistonHeadBlock extends DirectionalBlock {
    public PistonHeadBlock(BlockBehaviour.Properties props) { super(props); }
}
