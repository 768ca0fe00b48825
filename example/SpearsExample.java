// The example host: does Forge's and the game's part for the spears mod on the side its argument names
// ("server" or "client"): starts the mod, fires registration and plays each job through, printing what it sees.
import com.zenvonia.spearsmod.SpearsMod;
import com.zenvonia.spearsmod.config.SpearsModCommonConfig;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.init.ModCreativeModeTabs;
import com.zenvonia.spearsmod.init.ModEnchantmentEffects;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;
import com.zenvonia.spearsmod.item.SpearItem;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.List;

public class SpearsExample {
    public static void main(String[] args) throws Exception {
        Dist dist = args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        FMLJavaModLoadingContext context = ModLoader.loadMod(SpearsMod.class, dist);
        System.out.println("== spearsmod started as " + dist);
        context.getConfigs().forEach(config -> System.out.println("config " + config.getType() + " registered"));
        printRegistration();
        if (dist == Dist.DEDICATED_SERVER) {
            playServer();
        }
    }

    private static void printRegistration() {
        for (var item : ModItems.ITEMS.getEntries()) {
            ItemStack stack = new ItemStack(item.get());
            System.out.printf("item %s: durability %d, stacks to %d, fire resistant %b%n",
                    item.getId(), stack.getMaxDamage(), stack.getMaxStackSize(), stack.has(DataComponents.FIRE_RESISTANT));
        }
        ModEntityTypes.ENTITY_TYPES.getEntries().forEach(type -> System.out.println("entity type " + type.getId()));
        CreativeModeTab tab = ModCreativeModeTabs.SPEARS_TAB.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        System.out.println("creative tab " + tab.getDisplayName().getString() + ", icon " + id(tab.getIconItem())
                + ", items " + tab.getDisplayItems().stream().map(SpearsExample::id).toList());
        ModEnchantmentEffects.ENTITY_ENCHANTMENT_EFFECTS.getEntries().forEach(effect -> System.out.println("enchantment effect " + effect.getId()));
    }

    private static void playServer() {
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        level.addFreshEntity(player);
        System.out.println("== a survival player throws spears at a zombie 4 blocks ahead");
        throwAtZombie(level, player, ModItems.GOLDEN_SPEAR.get());
        throwAtZombie(level, player, ModItems.NETHERITE_SPEAR.get());
        SpearsModCommonConfig.GOLDEN_SPEAR_DAMAGE.set(9.0F);
        System.out.println("golden spear damage set to 9 in the common config");
        throwAtZombie(level, player, ModItems.GOLDEN_SPEAR.get());

        System.out.println("== shields blocking a stone spear");
        SpearEntity stoneSpear = ModEntityTypes.STONE_SPEAR.get().create(level);
        Player blocker = new Player(level);
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, level.damageSources().trident(stoneSpear, player), 8.0F));
        System.out.println("player blocking: shield disabled " + blocker.getCooldowns().isOnCooldown(Items.SHIELD));
        Zombie zombie = new Zombie(level);
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(zombie, level.damageSources().trident(stoneSpear, player), 8.0F));
        System.out.println("zombie blocking: nothing happens, health " + zombie.getHealth());
    }

    private static void throwAtZombie(ServerLevel level, Player player, Item spear) {
        Zombie target = new Zombie(level);
        target.setPos(0, 0, 4);
        level.addFreshEntity(target);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(spear));
        player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        for (int tick = 0; tick < SpearItem.THROW_THRESHOLD_TIME; tick++) {
            player.tick();
        }
        player.releaseUsingItem();
        SpearEntity thrown = (SpearEntity) level.getAllEntities().get(level.getAllEntities().size() - 1);
        for (int tick = 0; tick < 20 && target.getHealth() == target.getMaxHealth(); tick++) {
            thrown.tick();
        }
        ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
        System.out.printf("threw %s: %s, hand %s, thrown stack damage %d, target lost %.1f health%n", id(thrown.getWeaponItem()),
                thrown.getClass().getSimpleName(), hand.isEmpty() ? "empty" : id(hand), thrown.getWeaponItem().getDamageValue(),
                target.getMaxHealth() - target.getHealth());
        target.discard();
    }

    private static String id(ItemStack stack) {
        return ModItems.ITEMS.getEntries().stream().filter(item -> stack.is(item.get())).findFirst().map(item -> item.getId().toString()).orElse("?");
    }
}
