/*
 * Defines the menu behind the Ex Nihilo interface, tying a three-slot block inventory and three
 * synced integers to the player's inventory. The main constructor registers the slots in a fixed
 * order, and the quick-move override and slot checks depend on that order. Shift-clicking a block
 * slot sends its stack to the player's slots, and shifting from the player side tries the first
 * two block slots. The getters read the synced integers by position: 0 is energy, 1 is max energy
 * and 2 is consumption. The screen uses them to decide whether the machine can run.
 */
package oneblock.blocks.tileentities.containers;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import oneblock.proxy.CommonProxy;

//class for GUI container for the Ex Nihilo block entity
public class ContainerExNihilo extends AbstractContainerMenu {
    /**
     * The block's inventory, which is also asked whether the player may keep using the menu and is
     * told when the menu closes.
     */
    private final Container ex_nihilo_inventory;
    /**
     * Three synced values, read only by position through the getters below.
     */
    private final ContainerData ex_nihilo_data;

    public ContainerExNihilo(int id, Inventory playerInventory, Container inventory, ContainerData data) {
        super(CommonProxy.EXNIHILO, id);
        this.ex_nihilo_inventory = inventory;
        // Passes the data together with the count 3 that the getters at positions 0 to 2 rely on.
        m_38886_(data, 3);
        this.ex_nihilo_data=data;

        //Catalyst Slot
        this.m_38897_(new Slot(inventory, 1, 62, 33) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() == CommonProxy.catalyst;
            }
        });

        //Enchanted Book Slot
        this.m_38897_(new Slot(inventory, 2, 98, 33) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() == Items.f_42690_;
            }
        });

        //Display Slot, no placing or taking
        this.m_38897_(new Slot(inventory, 0, 80, 53) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public boolean m_8010_(Player playerIn) {
                return false;
            }
        });

        //Player Inventory 3 rows
        for (int row = 0; row < 3; ++row) {
            for (int column = 0; column < 9; ++column) {
                // Inventory slots 9 to 35. The y offset uses (row - 1), so the rows land at 84,
                // 102 and 120.
                this.m_38897_(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 102 + (row - 1) * 18));
            }
        }

        //Player Inventory 1 row
        for (int column = 0; column < 9; ++column) {
            // Hotbar slots 0 to 8 sit in their own row at y 142, below the three main rows.
            this.m_38897_(new Slot(playerInventory, column, 8 + column * 18, 142));
        }

        this.m_38884_(data);
    }

    public ContainerExNihilo(int id, Inventory playerInventory, FriendlyByteBuf buffer) {
        this(id, playerInventory, new SimpleContainer(3), new SimpleContainerData(3));
    }

    @Override
    public ItemStack m_7648_(Player playerIn, int index) {
        // Starts as the empty stack, so an empty or missing slot returns empty.
        ItemStack moved = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(index);
        if (slot != null && slot.m_6657_()) {
            ItemStack slotStack = slot.m_7993_();
            // A copy is taken before the move, so the caller gets the stack as it was and not the
            // changed remainder.
            moved = slotStack.m_41777_();
            // Positions 0 and 1 are the catalyst and book slots, and their stacks go to the player
            // slots from position 3 to the end, with true as the last argument.
            if (index < 2) {
                if (!this.m_38903_(slotStack, 3, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(slotStack, 0, 2, false)) {
                return ItemStack.f_41583_;
            }

            // A stack the move used up fully is replaced by the empty stack, and otherwise the
            // slot gets the follow-up call.
            if (slotStack.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }

        return moved;
    }

    @Override
    public boolean m_6875_(Player player) {
        return this.ex_nihilo_inventory.m_6542_(player);
    }

    @Override
    public void m_6877_(Player player) {
        super.m_6877_(player);
        this.ex_nihilo_inventory.m_5785_(player);
    }

    @OnlyIn(Dist.CLIENT)
    public int getEnergy() {
        return this.ex_nihilo_data.m_6413_(0);
    }

    @OnlyIn(Dist.CLIENT)
    public int getMaxEnergy() {
        return this.ex_nihilo_data.m_6413_(1);
    }

    @OnlyIn(Dist.CLIENT)
    public int getConsumption() {
        return this.ex_nihilo_data.m_6413_(2);
    }

    @OnlyIn(Dist.CLIENT)
    public boolean isAvailable() {
        // The machine counts as available when consumption is at most the stored energy. For
        // example, energy 50 with consumption 60 gives false.
        return getConsumption()<=getEnergy();
    }
}
