// Stand-in for DataFixerUpper's Type, which block entity types take as their data type.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
