/*
 * Builds and draws the client-side 3D shape of the stone spear projectile. getTexturedModelData
 * defines a shaft part named "group" with four tilted child boxes. The constructor then keeps only
 * "group" from the built root, and the draw override renders that part without changing its pose.
 */
package com.zenvonia.spearsmod.model;

import com.zenvonia.spearsmod.entity.StoneSpearEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * StoneSpearModel - 3D model for stone spear projectiles
 * 
 * Renders a spear in flight.
 */
@Environment(EnvType.CLIENT)
public class StoneSpearModel extends class_583<StoneSpearEntity> {
	private final class_630 group;
	/**
	 * Layer key made from the "spearsmod:stone_spear" identifier and the "main" layer name.
	 */
	public static final class_5601 STONE_SPEAR = new class_5601(new class_2960("spearsmod", "stone_spear"), "main");
	
	public StoneSpearModel(class_630 root) {
		// This name must match the "group" part defined in getTexturedModelData.
		this.group = root.method_32086("group");
	}
	
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		// The pivot and offset cancel on x and z. For x, 0.4239 - 0.9239 = -0.5 to 0.5, and z is
		// -0.5 to 0.5, so the thin shaft sits centred.
		class_5610 group = modelPartData.method_32117("group", 
			class_5606.method_32108()
				.method_32101(0, 0)
				.method_32098(-0.9239F, -0.3827F, 0.0F, 1.0F, 31.0F, 1.0F, new class_5605(0.0F)),
			class_5603.method_32090(0.4239F, -6.6173F, -0.5F)
		);
		
		// Each cube_r box is a child of group, so its pivot and rotation apply relative to the
		// shaft's pivot.
		group.method_32117("cube_r1", 
			class_5606.method_32108()
				.method_32101(9, 12)
				.method_32098(-1.0F, 0.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)),
			class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.3927F)
		);
		
		group.method_32117("cube_r2", 
			class_5606.method_32108()
				.method_32101(7, 12)
				.method_32098(-2.0F, 0.0F, 0.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)),
			class_5603.method_32091(1.0761F, 0.0F, 0.0761F, 0.3927F, 0.0F, 0.0F)
		);
		
		group.method_32117("cube_r3", 
			class_5606.method_32108()
				.method_32101(5, 12)
				.method_32098(0.0F, -6.0F, 1.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)),
			class_5603.method_32091(1.4483F, 5.5433F, -1.0F, 0.0F, 0.0F, -0.3927F)
		);
		
		group.method_32117("cube_r4", 
			class_5606.method_32108()
				.method_32101(4, 2)
				.method_32098(-1.0F, -7.0F, -1.0F, 1.0F, 6.0F, 1.0F, new class_5605(0.0F)),
			class_5603.method_32091(0.0761F, 6.4672F, -1.7549F, -0.3927F, 0.0F, 0.0F)
		);
		
		// The 1 by 31 by 1 shaft at UV 0,0 uses 4 columns and 1 + 31 = 32 rows, the full height
		// declared here.
		return class_5607.method_32110(modelData, 32, 32);
	}
	
	@Override
	public void method_2819(StoneSpearEntity entity, float limbAngle, float limbDistance, 
			float animationProgress, float headYaw, float headPitch) {
		// No animation for projectiles
	}
	
	@Override
	public void method_2828(class_4587 matrices, class_4588 vertexConsumer, 
			int light, int overlay, float red, float green, float blue, float alpha) {
		// Rendering begins at group, so a part added beside it on the root would never show.
		this.group.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
	}
}
