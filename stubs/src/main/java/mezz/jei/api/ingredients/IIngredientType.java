// Stand-in for JEI's IIngredientType: names the Java class of one kind of ingredient.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
