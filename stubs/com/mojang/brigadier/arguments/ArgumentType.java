// Stand-in for Brigadier's ArgumentType: reads a word, or the rest when greedy.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
    default boolean greedy() { return false; }
}
