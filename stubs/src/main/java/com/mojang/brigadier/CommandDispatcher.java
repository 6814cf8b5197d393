// Stand-in for brigadier's CommandDispatcher: registers literal/argument trees, parses, executes and suggests.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    static final String UNKNOWN_COMMAND = "Unknown or incomplete command, see below for error";
    static final String INCORRECT_ARGUMENT = "Incorrect argument for command";

    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        while (reader.canRead()) {
            if (node != root) {
                if (reader.getRemaining().length() < 2) break; // a lone trailing space
                reader.skip();
            }
            int start = reader.getCursor();
            CommandNode<S> next = null;
            CommandSyntaxException error = null;
            // Children are tried in the order they were added, and the first that parses wins;
            // brigadier instead prefers an exactly matching literal and weighs every child that
            // parses.
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    if (!child.parse(reader, arguments)) continue;
                    if (reader.canRead() && reader.peek() != ' ')
                        throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", input, reader.getCursor());
                    next = child;
                    break;
                } catch (CommandSyntaxException e) {
                    // Only the first failing child's error is kept and thrown when none parses;
                    // brigadier throws a lone error as is but a general one when several children
                    // failed.
                    if (error == null) error = e;
                }
            }
            if (next == null) {
                if (error != null) throw error;
                throw new CommandSyntaxException(node == root ? UNKNOWN_COMMAND : INCORRECT_ARGUMENT, input, start);
            }
            node = next;
        }
        if (reader.canRead()) throw new CommandSyntaxException(INCORRECT_ARGUMENT, input, reader.getCursor());
        if (node.getCommand() == null) throw new CommandSyntaxException(UNKNOWN_COMMAND, input, reader.getCursor());
        return node.getCommand().run(new CommandContext<>(source, input, arguments));
    }

    public CompletableFuture<Suggestions> getCompletionSuggestions(String input, S source) {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = root;
        while (true) {
            int start = reader.getCursor();
            CommandNode<S> next = null;
            for (CommandNode<S> child : node.getChildren()) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    if (child.parse(reader, arguments) && reader.canRead() && reader.peek() == ' ') {
                        next = child;
                        break;
                    }
                } catch (CommandSyntaxException ignored) {
                }
            }
            if (next == null) return suggest(node, input, start, source, arguments);
            reader.skip();
            node = next;
        }
    }

    private CompletableFuture<Suggestions> suggest(CommandNode<S> node, String input, int start, S source, Map<String, Object> arguments) {
        CommandContext<S> context = new CommandContext<>(source, input, new LinkedHashMap<>(arguments));
        Set<String> all = new LinkedHashSet<>();
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            try {
                all.addAll(child.listSuggestions(context, new SuggestionsBuilder(input, start)).join().getList());
            } catch (CommandSyntaxException ignored) {
            }
        }
        // Suggestions keep child order here, while brigadier sorts them ignoring case.
        return CompletableFuture.completedFuture(new Suggestions(new ArrayList<>(all)));
    }
}
