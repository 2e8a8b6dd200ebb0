// Stand-in for Minecraft's BufferBuilder.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public class BufferBuilder implements VertexConsumer {
    public record Vertex(float x, float y, float z, float r, float g, float b, float a) {}

    public final List<Vertex> vertices = new ArrayList<>();
    private Vector4f position;
    private float[] color;

    @Override
    public VertexConsumer m_252986_(Matrix4f pose, float x, float y, float z) {
        position = pose.transform(new Vector4f(x, y, z, 1.0F));
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        color = new float[] {r, g, b, a};
        return this;
    }

    /**
     * These ignore their arguments here, whereas Minecraft's BufferBuilder puts them into its
     * buffer; only position and colour reach vertices.
     */
    @Override public VertexConsumer m_7421_(float u, float v) { return this; }
    @Override public VertexConsumer m_85969_(int light) { return this; }
    @Override public VertexConsumer m_252939_(Matrix3f normal, float x, float y, float z) { return this; }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(position.x, position.y, position.z, color[0], color[1], color[2], color[3]));
    }
}
