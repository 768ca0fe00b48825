// Stand-in for Minecraft's AABB: an axis-aligned box, with the segment test that projectiles use to find what they hit.
package net.minecraft.world.phys;

import java.util.Optional;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB inflate(double amount) {
        return new AABB(minX - amount, minY - amount, minZ - amount, maxX + amount, maxY + amount, maxZ + amount);
    }

    /** The first point where the segment from start to end enters this box, if it does. */
    public Optional<Vec3> clip(Vec3 start, Vec3 end) {
        double[] from = {start.x(), start.y(), start.z()};
        double[] delta = {end.x() - start.x(), end.y() - start.y(), end.z() - start.z()};
        double[] min = {minX, minY, minZ};
        double[] max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            if (delta[axis] == 0) {
                if (from[axis] < min[axis] || from[axis] > max[axis]) {
                    return Optional.empty();
                }
                continue;
            }
            double t1 = (min[axis] - from[axis]) / delta[axis];
            double t2 = (max[axis] - from[axis]) / delta[axis];
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        return enter > exit ? Optional.empty() : Optional.of(start.add(delta[0] * enter, delta[1] * enter, delta[2] * enter));
    }
}
