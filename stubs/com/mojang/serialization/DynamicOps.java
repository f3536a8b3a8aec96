// Stand-in for Mojang's serialization library (DataFixerUpper): the format a codec reads and
// writes. Its members are left out; each codec here knows the one format it serves.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
