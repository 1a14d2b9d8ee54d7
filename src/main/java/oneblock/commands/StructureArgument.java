/*
 * Provides a command argument that reads a resource location naming a structure and suggests known
 * structure names while the user types. struct() builds the argument from full resource paths by
 * stripping their leading "structures/" segment, and getStructure() adds that segment back and
 * checks the result against OneBlock.resourceManager. The nested Serializer writes the suggestion
 * list to a network buffer and reads it back, and puts it in JSON under "features".
 */
package oneblock.commands;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.synchronization.ArgumentSerializer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

import oneblock.OneBlock;

public class StructureArgument implements ArgumentType<ResourceLocation> {
	/**
	 * Thrown by getStructure when the rebuilt location is not found by the resource manager.
	 */
	private static final SimpleCommandExceptionType INVALID = new SimpleCommandExceptionType(new TranslatableComponent("argument.structure.notexist"));

	/**
	 * Suggestion entries, already without the "structures/" prefix when built through struct().
	 */
	private Collection<ResourceLocation> collection;

	public StructureArgument(Collection<ResourceLocation> collection) {
		this.collection = collection;
	}

	@Override
	public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
		// Returns null rather than failing when no input is left to read.
		return reader.canRead() ? ResourceLocation.m_135818_(reader) : null;
	}

	public static ResourceLocation getStructure(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		ResourceLocation input = context.getArgument(name, ResourceLocation.class);
	    // Example: the input "oneblock:house" becomes "oneblock:structures/house", keeping the
	    // namespace.
	    ResourceLocation structure = new ResourceLocation(input.m_135827_(), "structures/" + input.m_135815_());
		if (!OneBlock.resourceManager.m_7165_(structure)) {
			throw INVALID.create();
		} else {
			return structure;
		}
	}

	public static StructureArgument struct(Collection<ResourceLocation> collection) {
		// substring(11) drops the first 11 characters of each path, the length of "structures/",
		// so "oneblock:structures/house" is suggested as "oneblock:house".
		return new StructureArgument(collection.stream().map(r -> new ResourceLocation(r.m_135827_(), r.m_135815_().substring(11))).collect(Collectors.toList()));
	}

	@Override
	public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
		if (!(context.getSource() instanceof SharedSuggestionProvider)) {
			return Suggestions.empty();
		} else {
			// With nothing typed yet, an empty suggestion list is returned instead of every entry.
			if (builder.getRemaining().isEmpty()) {
				return builder.buildFuture();
			} else {
				return SharedSuggestionProvider.m_82926_(this.collection, builder.createOffset(builder.getStart()));
			}
		}
	}

	public static class Serializer implements ArgumentSerializer<StructureArgument> {

		@Override
		public void m_6017_(StructureArgument argument, FriendlyByteBuf buffer) {
			// The count goes first so the reading side knows how many locations follow.
			buffer.writeInt(argument.collection.size());
			argument.collection.forEach(r -> buffer.m_130085_(r));
		}

		@Override
		public StructureArgument m_7813_(FriendlyByteBuf buffer) {
			ArrayList<ResourceLocation> collection = new ArrayList<>();
			// Reads exactly as many locations as the leading count states, in the order they were
			// written.
			for (int size = buffer.readInt(); size > 0; size--) {
				collection.add(buffer.m_130281_());
			}
			return new StructureArgument(collection);
		}

		@Override
		public void m_6964_(StructureArgument argument, JsonObject obj) {
			obj.add("features", new Gson().toJsonTree(argument.collection));
		}
	}
}
