/*
 * Runs a block entity that spends energy to count down a cooldown and then has the content for its
 * catalyst's "oblevel" generate items into an output queue. Exposed slot 0 is the head of that
 * queue, and slots 1 and 2 map onto an inner two-stack inventory holding the catalyst and a book.
 * The book's enchantment levels scale the energy drawn per tick. A new batch is only generated
 * once the queue is empty, so automation must drain slot 0 for work to continue. The timer, queue,
 * inventory, pooled experience and energy are all saved to NBT.
 */
package oneblock.blocks.tileentities;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

import oneblock.blocks.tileentities.containers.ContainerExNihilo;
import oneblock.energy.SerializableEnergyStorage;
import oneblock.proxy.CommonProxy;
import oneblock.world.BlockContent;
import oneblock.world.Config;
import oneblock.world.Configs;

public class TileEntityExNihilo extends BlockEntity implements WorldlyContainer, MenuProvider {
    /**
     * Pending generated stacks; element 0 is what slot 0 shows and what extraction takes from.
     */
    private List<ItemStack> outputs = new ArrayList<>();
    /**
     * Remaining powered ticks before the next batch; it only counts down on ticks with enough
     * stored energy.
     */
    private int genTime = Configs.exNihiloCooldown;
    private NonNullList<ItemStack> inventory = NonNullList.m_122780_(2, ItemStack.f_41583_);
    private ExNihiloFakePlayer fakeplayer;
    private int experience;
    public LazyOptional<SerializableEnergyStorage> energyHandler = LazyOptional.of(() -> new SerializableEnergyStorage(Configs.exNihiloEnergyCapacity));
    private ItemStack book = ItemStack.f_41583_;
    /**
     * Product of the book's enchantment factors, recomputed by recalculateBook whenever slot 2
     * changes or the entity loads.
     */
    private float power_mult = 1;
    private int power;
    /**
     * Exposes three values to the menu: index 0 is stored energy, 1 is capacity and 2 is the last
     * computed per-tick power; other indices read 0 and writes to them are ignored.
     */
    private final ContainerData ex_nihilo_data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            if (index == 0) {
                return energyHandler.map(IEnergyStorage::getEnergyStored).orElse(0);
            } else if (index == 1) {
                return energyHandler.map(IEnergyStorage::getMaxEnergyStored).orElse(0);
            } else if (index == 2) {
                return power;
            }
            return 0;
        }

        @Override
        public void m_8050_(int index, int value) {
            if (index == 0) {
                energyHandler.ifPresent(h -> h.setEnergy(value));
            } else if (index == 1) {
                // Writing index 1 changes the storage capacity itself, not just a displayed
                // number.
                energyHandler.ifPresent(h -> h.setCapacity(value));
            } else if (index == 2) {
                power = value;
            }
        }

        @Override
        public int m_6499_() {
            return 3;
        }
    };

    public TileEntityExNihilo(BlockPos pos, BlockState state) {
        super(CommonProxy.tileExNihiloType, pos, state);
    }

    /**
     * Created lazily on first request, then reused for the life of this block entity.
     */
    public ExNihiloFakePlayer getFakePlayer() {
        if (fakeplayer == null) {
            fakeplayer = new ExNihiloFakePlayer(this);
        }
        return fakeplayer;
    }

    public static void tick(final Level world, BlockPos pos, final BlockState state, TileEntityExNihilo tile) {
        if (tile.hasOBLevel()) {
            BlockContent content = Config.contentByMined.get(tile.getOBLevel());
            if (content != null) {
                tile.energyHandler.ifPresent(h -> {
                    // Power is recomputed every tick, so changes to config or the book apply at
                    // once; for example a base of 100 with a multiplier of 16 draws 1600 per tick.
                    tile.power = (int) ((Configs.globalexNihiloPower ? Configs.exNihiloPower : content.getPower()) * tile.power_mult);
                    // Energy is only taken while the countdown is running, so a finished timer
                    // waiting on a full queue draws nothing.
                    if (h.getEnergyStored() >= tile.power && tile.genTime > 0) {
                        tile.genTime--;
                        h.extractEnergy(tile.power, false);
                    }
                    // Generation itself costs no energy, and the timer stays at zero until every
                    // queued output has been taken.
                    if (tile.genTime <= 0 && tile.outputs.isEmpty()) {
                        content.getRandom().vgenerate(tile, (ServerLevel) world, pos, tile.book);
                        tile.genTime = Configs.globalexNihiloCooldown ? Configs.exNihiloCooldown : content.getCooldown();
                    }
                });
            }
        }
    }

    @Override
    public void onLoad() {
        recalculateBook();
    }

    /**
     * With enchantmentPower 2, a book with one level-3 and one level-1 enchantment gives 2
     * multiplied four times, a multiplier of 16. At a factor of 1 or less the multiplier stays 1.
     */
    public void recalculateBook() {
        book = getBook();
        float power_mult = 1;
        if (Configs.enchantmentPower > 1) {
            for (int level : EnchantmentHelper.m_44831_(book).values()) {
                for (int i = 0; i < level; i++) {
                    power_mult *= Configs.enchantmentPower;
                }
            }
        }
        this.power_mult = power_mult;
    }

    private ItemStack getBook() {
        // Works on a copy, so editing its tag never changes the stack held in the slot.
        ItemStack book = inventory.get(1).m_41777_();
        if (book.m_41720_() instanceof EnchantedBookItem && book.m_41782_()) {
            // Copies the book's stored enchantment list onto the copy under "Enchantments".
            book.m_41783_().m_128365_("Enchantments", EnchantedBookItem.m_41163_(book));
        }
        return book;
    }

    /**
     * Requires the catalyst item with a tag containing "oblevel"; getOBLevel reads that tag
     * without checks, so it must only run after this returns true.
     */
    private boolean hasOBLevel() {
        ItemStack stack = inventory.get(0);
        return stack.m_41720_() == CommonProxy.catalyst && stack.m_41782_() && stack.m_41783_().m_128441_("oblevel");
    }

    private int getOBLevel() {
        return inventory.get(0).m_41783_().m_128451_("oblevel");
    }

    /**
     * Replaces the queue with the given list object itself, and marks the entity changed.
     */
    public void setOutputs(List<ItemStack> stacks) {
        outputs = stacks;
        m_6596_();
    }

    public void addExperience(int experience) {
        this.experience += experience;
    }

    /**
     * Hands over the whole pooled amount at once and resets it; with zero or negative pooled
     * experience nothing is given.
     */
    public void giveExperience(Player player) {
        if (experience > 0) {
            player.m_6756_(experience);
            experience = 0;
        }
    }

    @Override
    public void m_142466_(CompoundTag nbt) {
        super.m_142466_(nbt);
        genTime = nbt.m_128451_("GenTime");
        // Type 10 selects compound entries; each is decoded into a stack and added to the end of
        // the queue.
        ListTag items = nbt.m_128437_("Output", 10);
        for (Tag itemNBT : items) {
            outputs.add(ItemStack.m_41712_((CompoundTag)itemNBT));
        }
        ContainerHelper.m_18980_(nbt, inventory);
        experience = nbt.m_128451_("exp");
        energyHandler.ifPresent(h -> h.read(nbt));
    }

    @Override
    public CompoundTag m_6945_(CompoundTag nbt) {
        super.m_6945_(nbt);
        nbt.m_128405_("GenTime", genTime);
        ListTag items = new ListTag();
        for (ItemStack stack : outputs) {
            items.add(stack.m_41739_(new CompoundTag()));
        }
        nbt.m_128365_("Output", items);
        ContainerHelper.m_18973_(nbt, inventory);
        nbt.m_128405_("exp", experience);
        energyHandler.ifPresent(h -> h.write(nbt));
        return nbt;
    }

    @Override
    public int m_6643_() {
        // One slot for the output head plus the two inner stacks, so three slots.
        return inventory.size() + 1;
    }

    @Override
    public boolean m_7983_() {
        return inventory.stream().allMatch(ItemStack::m_41619_) && outputs.isEmpty();
    }

    @Override
    public ItemStack m_8020_(int index) {
        // slot 0 is the output, the remaining slots map onto the inventory
        if (index > 0) {
            return inventory.get(index - 1);
        }
        return outputs.isEmpty() ? ItemStack.f_41583_ : outputs.get(0);
    }

    @Override
    public ItemStack m_7407_(int index, int count) {
        ItemStack stack;
        if (index > 0) {
            // Exposed indices 1 and 2 shift down by one to reach inner slots 0 and 1.
            stack = ContainerHelper.m_18969_(inventory, index - 1, count);
        } else {
            // Splits from the queue head and drops that entry once it is emptied, moving the next
            // queued stack into slot 0.
            stack = ContainerHelper.m_18969_(outputs, 0, count);
            if (outputs.get(0).m_41619_()) {
                outputs.remove(0);
            }
        }
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    @Override
    public ItemStack m_8016_(int index) {
        ItemStack stack;
        if (index > 0) {
            stack = ContainerHelper.m_18966_(inventory, index - 1);
            // Taking the book out must reset the power multiplier.
            if (index == 2) {
                recalculateBook();
            }
        } else {
            stack = outputs.remove(0);
        }
        if (!stack.m_41619_()) {
            this.m_6596_();
        }
        return stack;
    }

    @Override
    public void m_6836_(int index, ItemStack stack) {
        if (index > 0) {
            inventory.set(index - 1, stack);
            // Inserting a catalyst with a known level restarts the countdown at that content's own
            // cooldown unless a global cooldown is configured.
            if (index == 1 && !Configs.globalexNihiloCooldown && hasOBLevel()) {
                BlockContent content = Config.contentByMined.get(getOBLevel());
                if (content != null) {
                    genTime = content.getCooldown();
                }
            } else if (index == 2) {
                recalculateBook();
            }
        } else if (!stack.m_41619_()) {
            if (outputs.isEmpty()) {
                outputs.add(0, stack);
            } else {
                outputs.set(0, stack);
            }
        }
        // The stored reference is clamped after insertion, so the stack now in the slot shrinks as
        // well.
        if (stack.m_41613_() > this.m_6893_()) {
            stack.m_41764_(this.m_6893_());
        }
        this.m_6596_();
    }

    @Override
    public boolean m_6542_(Player player) {
        // The menu stays open only while this entity is still the one at its position and the
        // player is within 8 blocks (squared distance 64).
        if (this.f_58857_.m_7702_(this.f_58858_) != this) {
            return false;
        } else {
            return player.m_20275_(this.f_58858_.m_123341_() + 0.5D, this.f_58858_.m_123342_() + 0.5D, this.f_58858_.m_123343_() + 0.5D) <= 64.0D;
        }
    }

    @Override
    public void m_6211_() {
        outputs.clear();
        inventory.clear();
    }

    @Override
    public int[] m_7071_(Direction side) {
        // Every side can reach all three slots; the insert and extract checks below decide what
        // moves.
        return new int[] {0, 1, 2};
    }

    @Override
    public boolean m_7155_(int index, ItemStack itemStackIn, @Nullable Direction direction) {
        // The catalyst may only enter slot 1 and the item Items.f_42690_ only slot 2.
        return itemStackIn.m_41720_() == CommonProxy.catalyst && index == 1 || itemStackIn.m_41720_() == Items.f_42690_ && index == 2;
    }

    @Override
    public boolean m_7157_(int index, ItemStack stack, Direction direction) {
        // Automation may only pull from the output slot.
        return index == 0;
    }

    @Nullable
    @Override
    public AbstractContainerMenu m_7208_(int id, Inventory playerInventory, Player player) {
        return new ContainerExNihilo(id, playerInventory, this, ex_nihilo_data);
    }

    @Override
    public Component m_5446_() {
        return new TextComponent("Ex Nihilo");
    }

    protected IItemHandler createUnSidedHandler() {
        // A null side makes the wrapper cover the slots without a side filter.
        return new SidedInvWrapper(this, null);
    }

    @Override
    @Nullable
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // After removal, both capabilities fall through to the superclass instead of returning the
        // invalidated handlers.
        if (!this.m_58901_()) {
            if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
                return itemHandler.cast();
            } else if (cap == CapabilityEnergy.ENERGY) {
                return energyHandler.cast();
            }
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        this.itemHandler.invalidate();
        this.energyHandler.invalidate();
    }

    private LazyOptional<?> itemHandler = LazyOptional.of(() -> createUnSidedHandler());

    @Override
    public void m_6596_() {
        // Only acts when a level is attached and the chunk at this position is loaded, and the
        // superclass method is not called.
        if (m_58898_() && f_58857_.m_46749_(f_58858_)) f_58857_.m_46745_(f_58858_).m_6427_();
    }
}
