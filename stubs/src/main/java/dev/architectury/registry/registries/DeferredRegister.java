// Stand-in for Architectury's DeferredRegister.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> implements Iterable<RegistrySupplier<T>> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<RegistrySupplier<T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    @SuppressWarnings("unchecked")
    public <R extends T> RegistrySupplier<R> register(String name, Supplier<? extends R> factory) {
        RegistrySupplier<T> entry = new RegistrySupplier<>(new ResourceLocation(modId, name), factory);
        entries.add(entry);
        if (registered) add(entry);
        return (RegistrySupplier<R>) entry;
    }

    public void register() {
        if (registered) return;
        registered = true;
        entries.forEach(this::add);
    }

    private void add(RegistrySupplier<T> entry) {
        entry.value = BuiltInRegistries.byKey(key).register(entry.getId(), entry.factory.get());
    }

    @Override
    public Iterator<RegistrySupplier<T>> iterator() { return entries.iterator(); }
}
