// Stand-in for Brigadier's ArgumentBuilder, also the node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    Command<S> command;
    public T then(ArgumentBuilder<S, ?> argument) { arguments.add(argument); return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }

    /** Reads this node's part of the input into values: the rest, or null when it does not match. */
    abstract String parse(String input, Map<String, Object> values) throws CommandSyntaxException;

    public int execute(String rest, S source, Map<String, Object> values) throws CommandSyntaxException {
        if (rest.isEmpty() && command != null) return command.run(new CommandContext<>(source, values));
        // The first child that parses is followed, and a child's syntax error ends the search;
        // Brigadier tries every branch, keeping the best.
        for (ArgumentBuilder<S, ?> child : arguments) {
            String left = rest.isEmpty() || !child.requirement.test(source) ? null : child.parse(rest, values);
            if (left != null) return child.execute(left, source, values);
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }

    static String[] word(String input) { return (input + " ").split(" ", 2); }
}
