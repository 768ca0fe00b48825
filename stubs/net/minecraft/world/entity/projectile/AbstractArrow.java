// Stand-in for Minecraft's AbstractArrow (with Projectile's shooting): a thrown or shot item that moves by its
// velocity each tick, falls, and calls onHitEntity for the first living entity in its path.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.util.Comparator;

/**
 * Only entities are tested for hits, so it flies through blocks, unlike Minecraft's arrows.
 */
public abstract class AbstractArrow extends Entity {
    public Pickup pickup = Pickup.DISALLOWED;
    private ItemStack pickupItemStack;
    private Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
        this.pickupItemStack = getDefaultPickupItem();
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, level);
        this.pickupItemStack = pickupItemStack.copy();
        setPos(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
        this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
        this.owner = owner;
        if (owner instanceof Player) {
            pickup = Pickup.ALLOWED;
        }
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    protected abstract ItemStack getDefaultPickupItem();

    public ItemStack getPickupItemStackOrigin() {
        return pickupItemStack;
    }

    public Entity getOwner() {
        return owner;
    }

    /**
     * Ignores inaccuracy and the shooter's motion, which Minecraft adds as random spread and extra
     * velocity.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        double x = -Math.sin(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        double y = -Math.sin(Math.toRadians(xRot + roll));
        double z = Math.cos(Math.toRadians(yRot)) * Math.cos(Math.toRadians(xRot));
        Vec3 motion = new Vec3(x, y, z).normalize().scale(velocity);
        setDeltaMovement(motion);
        setYRot((float) Math.toDegrees(Math.atan2(motion.x(), motion.z())));
        setXRot((float) Math.toDegrees(Math.atan2(motion.y(), motion.horizontalDistance())));
    }

    @Override
    public void tick() {
        super.tick();
        Vec3 start = position();
        EntityHitResult hit = findHitEntity(start, start.add(getDeltaMovement()));
        if (hit != null) {
            onHitEntity(hit);
        }
        Vec3 next = position().add(getDeltaMovement());
        setPos(next.x(), next.y(), next.z());
        setDeltaMovement(getDeltaMovement().scale(0.99).add(0, -0.05, 0));
    }

    /** The nearest living entity, other than the owner, whose box the path from start to end crosses. */
    protected EntityHitResult findHitEntity(Vec3 start, Vec3 end) {
        // Always skips the owner, whereas Minecraft lets an arrow hit its owner after leaving it.
        return level().getAllEntities().stream()
                .filter(entity -> entity instanceof LivingEntity && entity != owner && !entity.isRemoved())
                .filter(entity -> entity.getBoundingBox().inflate(0.3).clip(start, end).isPresent())
                .min(Comparator.comparingDouble(entity -> entity.position().add(start.scale(-1)).horizontalDistance()))
                .map(EntityHitResult::new)
                .orElse(null);
    }

    protected void onHitEntity(EntityHitResult result) {
        // Only discards, unlike Minecraft, which first damages the entity hit.
        discard();
    }

    public enum Pickup {
        DISALLOWED, ALLOWED, CREATIVE_ONLY
    }
}
