// The example host: does Forge's and the game's part for the spears mod on the side its argument names
// ("server" or "client"): starts the mod, fires registration and plays each job through, printing what it sees.
import com.mojang.blaze3d.vertex.PoseStack;
import com.zenvonia.client.ClientSetup;
import com.zenvonia.config.SpearsModClientConfig;
import com.zenvonia.spearsmod.SpearsMod;
import com.zenvonia.spearsmod.config.SpearsModCommonConfig;
import com.zenvonia.spearsmod.entity.SpearEntity;
import com.zenvonia.spearsmod.init.ModCreativeModeTabs;
import com.zenvonia.spearsmod.init.ModEnchantmentEffects;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;
import com.zenvonia.spearsmod.item.SpearItem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.util.List;
import java.util.function.BiConsumer;

public class SpearsExample {
    /**
     * Packed light value handed to every draw call below, so all drawings share the same lighting.
     */
    private static final int LIGHT = 15728880;

    public static void main(String[] args) throws Exception {
        // Only an exact, case-sensitive "client" as the first argument selects the client;
        // "Client", "server", any other word or no argument at all gives DEDICATED_SERVER.
        Dist dist = args.length > 0 && args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        FMLJavaModLoadingContext context = ModLoader.loadMod(SpearsMod.class, dist);
        System.out.println("== spearsmod started as " + dist);
        // Prints one line per config that the mod's constructor registered on the context.
        context.getConfigs().forEach(config -> System.out.println("config " + config.getType() + " registered"));
        printRegistration();
        if (dist == Dist.DEDICATED_SERVER) {
            playServer();
        } else {
            playClient(context);
        }
    }

    private static void printRegistration() {
        // Durability and stack size come from a fresh default stack of each registered item; fire
        // resistance is reported from the mere presence of the FIRE_RESISTANT component.
        for (var item : ModItems.ITEMS.getEntries()) {
            ItemStack stack = new ItemStack(item.get());
            System.out.printf("item %s: durability %d, stacks to %d, fire resistant %b%n",
                    item.getId(), stack.getMaxDamage(), stack.getMaxStackSize(), stack.has(DataComponents.FIRE_RESISTANT));
        }
        ModEntityTypes.ENTITY_TYPES.getEntries().forEach(type -> System.out.println("entity type " + type.getId()));
        CreativeModeTab tab = ModCreativeModeTabs.SPEARS_TAB.get();
        // getDisplayItems on the next line reports what buildContents filled in, so this call has
        // to come first.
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
        // GoldenSpearEntity.getSpearDamage reads this config value anew on each call, so the third
        // throw runs with 9.0F while nothing else is rebuilt.
        SpearsModCommonConfig.GOLDEN_SPEAR_DAMAGE.set(9.0);
        System.out.println("golden spear damage set to 9 in the common config");
        throwAtZombie(level, player, ModItems.GOLDEN_SPEAR.get());

        System.out.println("== shields blocking a stone spear");
        // The stone spear is created from its entity type but never added to the level or thrown;
        // it only serves as the direct cause of the damage source.
        SpearEntity stoneSpear = ModEntityTypes.STONE_SPEAR.get().create(level);
        Player blocker = new Player(level);
        // The event goes straight onto the Forge bus with 8.0F blocked, so only its listeners act;
        // the trident source names the spear as the direct entity and the player as owner.
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(blocker, level.damageSources().trident(stoneSpear, player), 8.0F));
        System.out.println("player blocking: shield disabled " + blocker.getCooldowns().isOnCooldown(Items.SHIELD));
        Zombie zombie = new Zombie(level);
        // Same event with a zombie as the blocker, to show the outcome when the blocker is not a
        // player.
        MinecraftForge.EVENT_BUS.post(new ShieldBlockEvent(zombie, level.damageSources().trident(stoneSpear, player), 8.0F));
        System.out.println("zombie blocking: nothing happens, health " + zombie.getHealth());
    }

    private static void throwAtZombie(ServerLevel level, Player player, Item spear) {
        Zombie target = new Zombie(level);
        target.setPos(0, 0, 4);
        level.addFreshEntity(target);
        // A fresh stack per throw, so damage taken by an earlier thrown stack never carries over
        // to this one.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(spear));
        player.getItemInHand(InteractionHand.MAIN_HAND).use(level, player, InteractionHand.MAIN_HAND);
        // One player tick per iteration, THROW_THRESHOLD_TIME in all, so the hold lasts exactly
        // the threshold before release.
        for (int tick = 0; tick < SpearItem.THROW_THRESHOLD_TIME; tick++) {
            player.tick();
        }
        player.releaseUsingItem();
        // The spear is taken as the newest entity in the level, which holds only while releasing
        // added it after the target; if nothing was added, the newest entity is the zombie and the
        // cast throws.
        SpearEntity thrown = (SpearEntity) level.getAllEntities().get(level.getAllEntities().size() - 1);
        // At most 20 spear ticks, stopping as soon as the target has lost any health; a hit during
        // the third tick ends the loop after three ticks, and a miss runs all 20.
        for (int tick = 0; tick < 20 && target.getHealth() == target.getMaxHealth(); tick++) {
            thrown.tick();
        }
        ItemStack hand = player.getItemInHand(InteractionHand.MAIN_HAND);
        System.out.printf("threw %s: %s, hand %s, thrown stack damage %d, target lost %.1f health%n", id(thrown.getWeaponItem()),
                thrown.getClass().getSimpleName(), hand.isEmpty() ? "empty" : id(hand), thrown.getWeaponItem().getDamageValue(),
                target.getMaxHealth() - target.getHealth());
        // Only the zombie is removed; thrown spears stay in the level, so the next throw's spear
        // is again the newest entity.
        target.discard();
    }

    private static void playClient(FMLJavaModLoadingContext context) {
        // Client startup runs before any drawing, because the item renderers, entity renderers and
        // the throwing property are all looked up after it.
        ModLoader.startClient(context);
        ItemStack iron = new ItemStack(ModItems.IRON_SPEAR.get());
        ItemStack netherite = new ItemStack(ModItems.NETHERITE_SPEAR.get());
        // One level of Loyalty makes hasFoil true, so only the netherite draws are labelled
        // enchanted and can show glint.
        netherite.enchant(Enchantments.LOYALTY, 1);
        for (boolean altModel : new boolean[] {false, true}) {
            SpearsModClientConfig.ALT_MODEL.set(altModel);
            System.out.println("== spear items drawn with Alt Model Enabled " + altModel);
            for (ItemStack stack : List.of(iron, netherite)) {
                draw(id(stack) + (stack.hasFoil() ? " (enchanted)" : ""), (pose, buffer) -> IClientItemExtensions.of(stack).getCustomRenderer()
                        .m_108829_(stack, ItemDisplayContext.GUI, pose, buffer, LIGHT, OverlayTexture.NO_OVERLAY));
            }
        }
        // Set back to false so the stick draw below goes through the default path.
        SpearsModClientConfig.ALT_MODEL.set(false);
        // A stick is not a spear, so this shows what the spear item renderer does with another
        // item; if nothing reaches the buffer, draw prints that it draws nothing.
        draw("minecraft:stick through the spear item renderer", (pose, buffer) -> ClientSetup.getItemsRenderer()
                .m_108829_(new ItemStack(Items.STICK), ItemDisplayContext.GUI, pose, buffer, LIGHT, OverlayTexture.NO_OVERLAY));

        System.out.println("== a thrown golden spear, through its registered renderer");
        ClientLevel level = new ClientLevel();
        SpearEntity thrown = ModEntityTypes.GOLDEN_SPEAR.get().create(level);
        // Builds the whole renderer map and takes the renderer registered for the golden spear's
        // entity type.
        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(Minecraft.m_91087_().m_167973_()));
        @SuppressWarnings("unchecked")
        EntityRenderer<SpearEntity> renderer = (EntityRenderer<SpearEntity>) renderers.get(thrown.getType());
        // Yaw 0 and partial tick 0.5, which SpearEntityRenderer.render uses to blend halfway
        // between the spear's previous and current rotations.
        draw("thrown spear", (pose, buffer) -> renderer.render(thrown, 0.0F, 0.5F, pose, buffer, LIGHT));

        System.out.println("== the throwing predicate");
        Player player = new Player(level);
        ItemStack spear = new ItemStack(ModItems.IRON_SPEAR.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, spear);
        // Without a namespace, ResourceLocation.parse gives minecraft:throwing; the last argument
        // of each call below is the seed, here 0.
        ClampedItemPropertyFunction throwing = ItemProperties.getProperty(spear, ResourceLocation.parse("throwing"));
        System.out.println("player holding, not charging: " + throwing.call(spear, level, player, 0));
        // use starts the hold, and the same property is read again to show the change.
        spear.use(level, player, InteractionHand.MAIN_HAND);
        System.out.println("player charging: " + throwing.call(spear, level, player, 0));
    }

    /**
     * Runs one drawing into a fresh buffer source and pose stack, then reports each render type it
     * filled.
     */
    private static void draw(String what, BiConsumer<PoseStack, MultiBufferSource> drawing) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        drawing.accept(new PoseStack(), buffer);
        // Glint is checked once for the whole buffer, so each printed line tells whether anything
        // in this drawing got glint, not whether that type did.
        boolean glint = buffer.builders.containsKey(RenderType.glint());
        buffer.builders.forEach((type, builder) -> {
            if (type != RenderType.glint()) {
                int vertices = builder.vertices.size();
                // Labels come from vertex counts at 24 per box (6 faces of 4 vertices): the cross
                // model's 2 boxes give 48, the spear model's 5 boxes give 120; any other count
                // prints as model.
                System.out.printf("%s: %s (%d vertices), texture %s, glint %b%n", what,
                        vertices == 48 ? "cross model" : vertices == 120 ? "spear model" : "model", vertices, type.texture(), glint);
            }
        });
        if (buffer.builders.isEmpty()) {
            System.out.println(what + ": draws nothing");
        }
    }

    private static String id(ItemStack stack) {
        // Returns the id of the first registered mod item that m_150930_ accepts for the stack, or
        // "?" for any item the mod does not register, such as a stick.
        return ModItems.ITEMS.getEntries().stream().filter(item -> stack.m_150930_(item.get())).findFirst().map(item -> item.getId().toString()).orElse("?");
    }
}
