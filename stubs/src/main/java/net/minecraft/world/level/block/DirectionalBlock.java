// Stand-in for Minecraft 1.17.1's DirectionalBlock: a `facing` property, north by default.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class DirectionalBlock extends Block {
    public static final DirectionProperty f_52588_ = new DirectionProperty("facing");

    /**
     * In the game this constructor only calls super; its subclasses add facing and set the default
     * state.
     */
    protected DirectionalBlock(BlockBehaviour.Properties props) {
        super(props);
        properties.put("facing", f_52588_);
        defaultState = new BlockState(this, Map.of(f_52588_, Direction.NORTH));
    }
}
