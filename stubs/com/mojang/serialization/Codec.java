// Stand-in for Codec.
package com.mojang.serialization;

import com.google.gson.*;

public interface Codec<A> {
    /**
     * Returns the value directly, unlike DataFixerUpper's Codec, which returns a DataResult.
     */
    A decode(JsonElement json);
    static <A> Codec<A> unit(A value) { return json -> value; }
}
