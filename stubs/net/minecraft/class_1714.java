// Stand-in for Minecraft 1.21.5's CraftingScreenHandler and the part of its RecipeManager that it
// needs: slot 0 is the result, slots 1 to 9 the 3x3 grid, then the player's 27 main slots and the
// hotbar. The result is the shapeless recipe, of those under data/<namespace>/recipe/ in the class
// path's folders, whose ingredients are the grid's items. Taking it calls the crafted item's
// onCraftByPlayer, then takes one of each ingredient from the grid.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class class_1714 extends class_1703 {
    private static List<JsonObject> recipes;
    private final class_1277 grid = new class_1277(9);
    private final class_1277 result = new class_1277(1);

    public class_1714(int syncId, class_1661 playerInventory) {
        super(class_3917.field_17333, syncId);
        method_7621(new class_1735(result, 0, 124, 35) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public void method_7667(class_1657 player, class_1799 stack) {
                stack.method_7909().method_54465(stack, player);
                for (class_1799 ingredient : grid) {
                    if (!ingredient.method_7960()) {
                        ingredient.count--;
                    }
                }
                grid.markDirty();
            }
        });
        for (int i = 0; i < 9; i++) {
            method_7621(new class_1735(grid, i, 30 + i % 3 * 18, 17 + i / 3 * 18));
        }
        for (int i = 0; i < 36; i++) {
            method_7621(new class_1735(playerInventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
        }
        grid.method_5489(inventory -> result.method_5447(0, craft()));
    }

    private class_1799 craft() {
        List<String> items = new ArrayList<>();
        for (class_1799 stack : grid) {
            if (!stack.method_7960()) {
                items.add(String.valueOf(class_7923.field_41178.getId(stack.method_7909())));
            }
        }
        Collections.sort(items);
        for (JsonObject recipe : recipes()) {
            List<String> ingredients = new ArrayList<>();
            for (JsonElement ingredient : recipe.getAsJsonArray("ingredients")) {
                ingredients.add(class_2960.method_60654(ingredient.getAsString()).toString());
            }
            Collections.sort(ingredients);
            // Only shapeless recipes whose ingredients are plain item ids match here, as exact
            // sorted lists; the game also matches shaped recipes and tags.
            if (recipe.get("type").getAsString().equals("minecraft:crafting_shapeless") && ingredients.equals(items)) {
                JsonObject crafted = recipe.getAsJsonObject("result");
                return new class_1799(class_7923.field_41178.get(class_2960.method_60654(crafted.get("id").getAsString())),
                        crafted.has("count") ? crafted.get("count").getAsInt() : 1);
            }
        }
        return class_1799.field_8037;
    }

    private static synchronized List<JsonObject> recipes() {
        if (recipes == null) {
            recipes = new ArrayList<>();
            try {
                for (URL url : Collections.list(class_1714.class.getClassLoader().getResources("data"))) {
                    Path data = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(data)) {
                        for (Path file : (Iterable<Path>) files::iterator) {
                            Path path = data.relativize(file);
                            if (path.getNameCount() > 2 && path.getName(1).toString().equals("recipe") && path.toString().endsWith(".json")) {
                                try (Reader reader = Files.newBufferedReader(file)) {
                                    recipes.add(JsonParser.parseReader(reader).getAsJsonObject());
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return recipes;
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        // Shift-click moves nothing here; the game's handler moves the stack between the result,
        // the grid and the player's slots.
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Always true here; the game closes the menu once the player is out of reach of the
        // crafting table.
        return true;
    }
}
