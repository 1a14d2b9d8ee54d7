/*
 * Represents a weighted entry holding a structure template location. generate reads the template
 * through OneBlock.resourceManager and places it with a random rotation and mirror. The footprint
 * is centred on pos horizontally and raised until it holds no solid blocks. Living entities inside
 * the placed area are then lifted to the surface where needed. vgenerate does nothing, and toStack
 * returns ItemStack.f_41583_.
 */
package oneblock.weighteditems;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtIo;
import net.minecraft.nbt.StringTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.JigsawReplacementProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;

import oneblock.OneBlock;
import oneblock.blocks.tileentities.TileEntityExNihilo;
import oneblock.world.NoFullStructureProcessor;

public class WeightedStructure extends WeightedActivable<ResourceLocation> {
    public WeightedStructure(ResourceLocation structure, int weight) {
        super(structure, weight);
    }

    @Override
    public void generate(ServerLevel world, BlockPos pos) {
        // Any Throwable, from a missing resource to a bad template, is printed, and nothing
        // further happens for this entry.
        try (Resource resource = OneBlock.resourceManager.m_142591_(this.getItem())) {
            StructureTemplate structure = world.m_8875_().m_74339_(NbtIo.m_128939_(resource.m_6679_()));

            StructurePlaceSettings settings = new StructurePlaceSettings();
            // Rotation and mirror both come from the level's random source, with the mirror chosen
            // uniformly among the first three Mirror values.
            settings.m_74379_(Rotation.m_55956_(world.m_5822_()));
            settings.m_74377_(Mirror.values()[world.m_5822_().nextInt(3)]);
            settings.m_163782_(true);
            settings.m_74392_(false);
            // The processors run in the order they are added: block ignore,
            // NoFullStructureProcessor, then jigsaw replacement.
            settings.m_74383_(BlockIgnoreProcessor.f_74048_);
            settings.m_74383_(NoFullStructureProcessor.INSTANCE);
            settings.m_74383_(JigsawReplacementProcessor.f_74122_);

            // Calculate correct structure boundaries
            BlockPos size = new BlockPos(structure.m_163801_());
            // Mirroring negates one horizontal size axis before the second transform, so size
            // (5,3,7) under FRONT_BACK becomes (-5,3,7).
            switch (settings.m_74401_()) {
                case FRONT_BACK:
                    size = new BlockPos(-size.m_123341_(), size.m_123342_(), size.m_123343_());
                    break;
                case LEFT_RIGHT:
                    size = new BlockPos(size.m_123341_(), size.m_123342_(), -size.m_123343_());
                    break;
                case NONE:
                    break;
            }
            size = size.m_7954_(settings.m_74404_());

            // The half extents use integer division, so with pos.x 100 and an x size of 5 the box
            // spans 98 to 102. The height runs from pos.y up by the full size.
            BoundingBox box = new BoundingBox(pos.m_123341_() - size.m_123341_()/2,
                    pos.m_123342_(),
                    pos.m_123343_() -size.m_123343_()/2,
                    pos.m_123341_() + size.m_123341_()/2,
                    pos.m_123342_() + size.m_123342_(),
                    pos.m_123343_() + size.m_123343_()/2);

            // Move the box up until it no longer overlaps solid blocks
            while(box.m_162400_() < world.m_141928_() &&
                    !BlockPos.m_121919_(box)
                    .allMatch(checkPos -> !world.m_8055_(checkPos).m_60815_())) {
                box.m_162367_(0,1,0);
            }

            // The origin is one block below the box's lowest y at its minimum x and z corner. The
            // same position is passed twice, followed by the flag value 18.
            BlockPos origin = new BlockPos(box.m_162395_(), box.m_162396_()-1, box.m_162398_());
            structure.m_74536_(world, origin, origin, settings, world.m_5822_(), 18);

            // Lift living entities inside the structure up to the surface where needed
            for (LivingEntity entity : world.m_45976_(LivingEntity.class, new AABB(
                    box.m_162395_(),
                    box.m_162396_(),
                    box.m_162398_(),
                    box.m_162399_(),
                    box.m_162400_(),
                    box.m_162401_()
            ))) {
                BlockPos entityPos = entity.m_142538_();
                // Only entities for which world.m_46575_ holds are moved. Their x and z stay the
                // same, and y is set to the MOTION_BLOCKING height of their column.
                if (world.m_46575_(entityPos, entity)) {
                    entity.m_6034_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING, entityPos.m_123341_(), entityPos.m_123343_()), entity.m_20189_());
                }
            }
        } catch(Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public String serialize() {
        return "structure:"+this.getItem()+";"+f_14482_;
    }

    @Override
    public void vgenerate(TileEntityExNihilo tile, ServerLevel world, BlockPos pos, ItemStack item) {

    }

    @Override
    public StringTag itemNBT() {
        return StringTag.m_129297_(this.getItem().toString());
    }

    @Override
    public String getType() {
        return "structure";
    }

    @Override
    public ItemStack toStack(int pCount) {
        return ItemStack.f_41583_;
    }
}
