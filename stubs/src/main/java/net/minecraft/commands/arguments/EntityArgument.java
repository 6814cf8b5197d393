// Stand-in for Minecraft's EntityArgument: one player, by name or @s / @p.
package net.minecraft.commands.arguments;

import java.util.concurrent.CompletableFuture;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument m_91466_() { return new EntityArgument(); }

    @Override public String parse(StringReader reader) throws CommandSyntaxException {
        String selector = reader.readUnquotedString();
        if (selector.isEmpty()) throw new CommandSyntaxException("Expected name or selector");
        return selector;
    }

    public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String selector = context.getArgument(name, String.class);
        CommandSourceStack source = context.getSource();
        if (selector.equals("@s") || selector.equals("@p")) {
            if (source.getEntity() instanceof ServerPlayer player) return player;
            // @p takes the first listed player rather than the nearest, as Minecraft does, and
            // other selectors are matched as plain names.
            if (selector.equals("@p") && !source.getLevel().players().isEmpty()) return source.getLevel().players().get(0);
        }
        for (ServerPlayer player : source.getLevel().players())
            if (player.getScoreboardName().equals(selector)) return player;
        throw new CommandSyntaxException("No player was found");
    }

    @Override @SuppressWarnings("unchecked")
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        if (context.getSource() instanceof CommandSourceStack source)
            source.getLevel().players().forEach(p -> builder.suggest(p.getScoreboardName()));
        return builder.buildFuture();
    }
}
