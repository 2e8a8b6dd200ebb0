// Stand-in for Minecraft's integer block state property.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name) {
        super(name);
    }

    /**
     * min and max are ignored; Minecraft stores the allowed range.
     */
    public static IntegerProperty m_61631_(String name, int min, int max) { return new IntegerProperty(name); }
}
