// Stand-in for Minecraft's Level: a side and the entities added to it.
package net.minecraft.world.level;

import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;

import java.util.ArrayList;
import java.util.List;

public abstract class Level {
    public final boolean isClientSide;
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();

    protected Level(boolean isClientSide) {
        this.isClientSide = isClientSide;
    }

    /**
     * Always keeps the entity, where Minecraft's server level can refuse it.
     */
    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    public List<Entity> getAllEntities() {
        return entities;
    }

    public DamageSources damageSources() {
        return damageSources;
    }
}
