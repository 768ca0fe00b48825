/*
 * Defines a thrown spear projectile built on the vanilla arrow base. The throwing constructors
 * copy the stack's loyalty level and glint into synced entity data. A hit deals damage read from
 * the config, then reverses and slows the spear, and after that it can strike no other entity.
 * getSpearDamage and getDefaultPickupItem are protected, so a subclass can set its own damage and
 * fallback drop.
 */
package com.zenvonia.spearsmod.entity;

import com.zenvonia.spearsmod.config.SpearsModCommonConfig;
import com.zenvonia.spearsmod.init.ModEntityTypes;
import com.zenvonia.spearsmod.init.ModItems;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class SpearEntity extends AbstractArrow {

    /**
     * Loyalty level read from the stack, clamped to 0..127 so the byte cast cannot wrap around.
     */
    private static final EntityDataAccessor<Byte> ID_LOYALTY = SynchedEntityData.defineId(SpearEntity.class, EntityDataSerializers.BYTE);
    /**
     * Whether the thrown stack had the enchantment glint, synced to clients and read back by
     * isFoil.
     */
    private static final EntityDataAccessor<Boolean> ID_FOIL = SynchedEntityData.defineId(SpearEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Set by the first entity hit and never cleared here, so findHitEntity returns null for the
     * rest of this spear's life.
     */
    private boolean dealtDamage;

    /**
     * Leaves loyalty at 0 and foil at false, the defaults from defineSynchedData.
     */
    public SpearEntity(EntityType<? extends AbstractArrow> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * A spear thrown by livingEntity; each tier passes its own entity type.
     */
    public SpearEntity(EntityType<? extends AbstractArrow> entityType, Level level, LivingEntity livingEntity, ItemStack itemStack) {
        // entityData is only ready after the super call returns, so the loyalty and foil writes
        // must come after it.
        super(entityType, livingEntity, level, itemStack, null);
        // A stack whose loyalty gives 3 stores (byte)3; on a client level 0 is stored instead.
        entityData.set(ID_LOYALTY, getLoyaltyFromItem(itemStack));
        entityData.set(ID_FOIL, itemStack.hasFoil());
    }

    /**
     * Spawns at a fixed point with no owner, always with the base SPEAR type whatever tier the
     * stack is; the same stack is passed for both the pickup and the weapon.
     */
    public SpearEntity(Level level, double x, double y, double z, ItemStack itemStack) {
        super(ModEntityTypes.SPEAR.get(), x, y, z, level, itemStack, itemStack);
        entityData.set(ID_LOYALTY, getLoyaltyFromItem(itemStack));
        entityData.set(ID_FOIL, itemStack.hasFoil());
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder sed) {
        super.defineSynchedData(sed);
        // Every synced field must be defined here with a default, or the set and get calls on it
        // fail.
        sed.define(ID_LOYALTY, (byte)0);
        sed.define(ID_FOIL, false);
    }

    public boolean isFoil() {
        return entityData.get(ID_FOIL);
    }

    public ItemStack getWeaponItem() {
        // Returns the pickup stack held by the base class, which is the stack the spear was
        // created from.
        return getPickupItemStackOrigin();
    }

    protected ItemStack getDefaultPickupItem(){
        // Fallback stack the base class uses when no pickup stack was stored.
        return new ItemStack(ModItems.WOODEN_SPEAR.get());
    }

    /**
     * The damage a hit deals, read from the config when the spear hits.
     */
    protected float getSpearDamage() {
        // Read on each hit, so a config change also applies to spears already in flight.
        return SpearsModCommonConfig.WOODEN_SPEAR_DAMAGE.get().floatValue();
    }

    /**
     * Hits once, like a trident: afterwards the spear bounces off and finds no further target.
     */
    @Override
    protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
        return dealtDamage ? null : super.findHitEntity(start, end);
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        Entity owner = getOwner();
        // Credits the thrower when one is known, else the spear itself, and uses the trident
        // damage type.
        DamageSource damageSource = damageSources().trident(this, owner == null ? this : owner);
        // Set before hurt, so the spear is spent even if the target is immune and takes no damage.
        dealtDamage = true;
        result.getEntity().hurt(damageSource, getSpearDamage());
        // Reverses and damps the motion: a velocity of (1.0, 0.5, 2.0) becomes (-0.01, -0.05,
        // -0.02), so the spear falls back from the target.
        setDeltaMovement(getDeltaMovement().multiply(-0.01, -0.1, -0.01));
    }

    private byte getLoyaltyFromItem(ItemStack itemStack) {
        // Enchantment effects are only worked out on a server level; the client gets 0, the same
        // as the synced default.
        return level() instanceof ServerLevel serverlevel
                ? (byte)Mth.clamp(EnchantmentHelper.getTridentReturnToOwnerAcceleration(serverlevel, itemStack, this), 0, 127)
                : 0;

    }

    /**
     * Velocity is scaled by this each tick underwater, so a speed of 2.0 is still about 1.64 after
     * 20 ticks.
     */
    protected float getWaterInertia(){
        return 0.99F;
    }

    /**
     * Renders at any distance from the camera, whatever the coordinates.
     */
    public boolean shouldRender(double x, double y, double z) {
        return true;
    }

}
