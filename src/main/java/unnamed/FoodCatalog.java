/*
 * Builds a fixed in-memory food catalogue once, when the class is first initialized, and derives
 * from it a flat table of normalized synonym strings. Each FoodItem is built from an id, a display
 * label, a drawable resource and a list of synonyms. buildSynonymIndex expands those lists into
 * SYNONYM_INDEX, where each row pairs a food with one normalized synonym and the food's position
 * in FOODS. DISH_IDS and DRINK_IDS group foods by id string alone. Static fields initialize top to
 * bottom, so FOODS must stay declared before SYNONYM_INDEX, which reads it during initialization.
 */
package unnamed;

import com.telritec.fitbuddy.refresh.R;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Food catalogue: ids, labels, drawables and synonyms. */
public abstract class FoodCatalog {

    /**
     * Entry order matters because buildSynonymIndex numbers foods by their place in this list, so
     * protein_shake is position 0 and protein_powder is position 1. Inserting, removing or moving
     * an entry shifts the stored position of every later food. Synonyms may overlap across entries
     * without any error here, and nothing in this class resolves such overlaps. For example,
     * "eggs" belongs to egg while "fried eggs" belongs to fried_egg, and plain "water" is listed
     * only under drinking_water, since the water entry carries just "coconut water". Some entries
     * reuse a drawable, such as selected_food_egg for both fried_egg and egg.
     */
    public static final List<FoodItem> FOODS = CollectionsKt.listOf(
            new FoodItem("protein_shake", "Protein shake", R.drawable.food_protein_shake,
                    CollectionsKt.listOf(
                            "protein shake", "protein shakes",
                            "protein smoothie",
                            "protein smoothies", "whey shake",
                            "whey shakes",
                            "protein drink", "protein drinks",
                            "protein milkshake",
                            "protein milkshakes",
                            "protien shake",
                            "protien shakes", "mass gainer",
                            "peanut punch",
                            "meal replacement",
                            "meal replacement shake",
                            "meal replacement shakes",
                            "post workout shake",
                            "post workout shakes"
                    )),
            new FoodItem("protein_powder", "Protein powder", R.drawable.selected_food_protein_powder,
                    CollectionsKt.listOf(
                            "protein powder", "whey", "casein",
                            "creatine", "protein isolate",
                            "protein blend"
                    )),
            new FoodItem("peanut_butter", "Nut butter", R.drawable.food_peanut_butter,
                    CollectionsKt.listOf(
                            "peanut butter", "almond butter",
                            "cashew butter", "nut butter", "biscoff spread"
                    )),
            new FoodItem("chocolate_spread", "Chocolate spread", R.drawable.food_chocolate_spread,
                    CollectionsKt.listOf(
                            "nutella", "chocolate spread",
                            "hazelnut spread"
                    )),
            new FoodItem("fried_egg", "Fried eggs", R.drawable.selected_food_egg,
                    CollectionsKt.listOf(
                            "fried egg", "fried eggs", "egg whole fried",
                            "eggs whole fried",
                            "omelette", "omelet", "shakshuka"
                    )),
            new FoodItem("egg_sandwich", "Sandwich", R.drawable.food_egg_sandwich,
                    CollectionsKt.listOf(
                            "sandwich", "sandwiches", "toastie",
                            "toasties",
                            "panini", "blt", "grilled cheese"
                    )),
            new FoodItem("burger", "Burger", R.drawable.selected_food_burger,
                    CollectionsKt.listOf(
                            "burger", "burgers", "hamburger",
                            "cheeseburger",
                            "whopper", "big mac"
                    )),
            new FoodItem("hot_dog", "Hot dog", R.drawable.food_hot_dog,
                    CollectionsKt.listOf(
                            "hot dog", "hotdog", "frankfurter"
                    )),
            new FoodItem("pizza", "Pizza", R.drawable.selected_food_pizza,
                    CollectionsKt.listOf(
                            "pizza", "pizzas", "calzone"
                    )),
            new FoodItem("fries", "Chips and fries", R.drawable.food_fries,
                    CollectionsKt.listOf(
                            "fries", "french fries", "chips",
                            "wedges",
                            "hash brown", "hash browns"
                    )),
            new FoodItem("taco", "Taco", R.drawable.food_taco,
                    CollectionsKt.listOf(
                            "taco", "tacos"
                    )),
            new FoodItem("burrito", "Burrito and wraps", R.drawable.food_burrito,
                    CollectionsKt.listOf(
                            "burrito", "burritos", "wrap",
                            "wraps",
                            "quesadilla", "enchilada"
                    )),
            new FoodItem("stuffed_flatbread", "Kebab and filled pitta", R.drawable.food_stuffed_flatbread,
                    CollectionsKt.listOf(
                            "doner", "gyro", "gyros",
                            "filled pita", "filled pitta"
                    )),
            new FoodItem("falafel", "Falafel", R.drawable.food_falafel,
                    CollectionsKt.listOf("falafel")),
            new FoodItem("paella", "Paella", R.drawable.food_paella,
                    CollectionsKt.listOf(
                            "paella", "risotto", "jambalaya"
                    )),
            new FoodItem("curry", "Curry", R.drawable.food_curry,
                    CollectionsKt.listOf(
                            "curry", "korma", "masala", "tikka",
                            "vindaloo", "pilau", "pilaf"
                    )),
            new FoodItem("noodles", "Noodles", R.drawable.food_noodles,
                    CollectionsKt.listOf(
                            "noodles", "noodle", "udon", "laksa"
                    )),
            new FoodItem("pasta", "Pasta", R.drawable.food_pasta,
                    CollectionsKt.listOf(
                            "pasta", "carbonara", "gnocchi"
                    )),
            new FoodItem("sushi", "Sushi", R.drawable.food_sushi,
                    CollectionsKt.listOf(
                            "sushi", "nigiri", "maki", "sashimi"
                    )),
            new FoodItem("tempura", "Tempura", R.drawable.food_tempura,
                    CollectionsKt.listOf(
                            "tempura", "fried shrimp",
                            "fried prawn"
                    )),
            new FoodItem("dumpling", "Dumplings", R.drawable.food_dumpling,
                    CollectionsKt.listOf(
                            "dumpling", "dumplings", "momo", "wonton",
                            "pierogi"
                    )),
            new FoodItem("salad", "Salad", R.drawable.food_salad,
                    CollectionsKt.listOf(
                            "salad", "salads", "coleslaw"
                    )),
            new FoodItem("soup", "Soup and stew", R.drawable.food_soup,
                    CollectionsKt.listOf(
                            "soup", "stew", "broth", "casserole",
                            "chowder", "hotpot", "hot pot"
                    )),
            new FoodItem("waffle", "Waffle", R.drawable.food_waffle,
                    CollectionsKt.listOf(
                            "waffle", "waffles"
                    )),
            new FoodItem("pancakes", "Pancakes", R.drawable.food_pancakes,
                    CollectionsKt.listOf(
                            "pancake", "pancakes", "crepe", "crepes"
                    )),
            new FoodItem("croissant", "Croissant", R.drawable.food_croissant,
                    CollectionsKt.listOf("croissant", "croissants")),
            new FoodItem("bagel", "Bagel", R.drawable.food_bagel,
                    CollectionsKt.listOf("bagel", "bagels")),
            new FoodItem("baguette", "Baguette", R.drawable.food_baguette,
                    CollectionsKt.listOf(
                            "baguette", "baguettes", "french stick"
                    )),
            new FoodItem("flatbread", "Flatbread", R.drawable.food_flatbread,
                    CollectionsKt.listOf(
                            "flatbread", "paratha", "pitta",
                            "pita",
                            "tortilla", "dosa", "idli"
                    )),
            new FoodItem("pretzel", "Pretzel", R.drawable.food_pretzel,
                    CollectionsKt.listOf("pretzel", "pretzels")),
            new FoodItem("rice_ball", "Rice ball", R.drawable.food_rice_ball,
                    CollectionsKt.listOf(
                            "rice ball", "onigiri"
                    )),
            new FoodItem("rice_cracker", "Rice cracker", R.drawable.food_rice_cracker,
                    CollectionsKt.listOf(
                            "rice cracker", "rice cake", "rice cakes"
                    )),
            new FoodItem("moon_cake", "Mooncake", R.drawable.food_moon_cake,
                    CollectionsKt.listOf(
                            "mooncake", "moon cake"
                    )),
            new FoodItem("fortune_cookie", "Fortune cookie", R.drawable.food_fortune_cookie,
                    CollectionsKt.listOf("fortune cookie")),
            new FoodItem("dango", "Dango", R.drawable.food_dango,
                    CollectionsKt.listOf("dango")),
            new FoodItem("oden", "Oden", R.drawable.food_oden,
                    CollectionsKt.listOf("oden")),
            new FoodItem("bento", "Bento", R.drawable.food_bento,
                    CollectionsKt.listOf("bento")),
            new FoodItem("shaved_ice", "Shaved ice", R.drawable.food_shaved_ice,
                    CollectionsKt.listOf(
                            "shaved ice", "snow cone"
                    )),
            new FoodItem("soft_ice_cream", "Soft ice cream", R.drawable.food_soft_ice_cream,
                    CollectionsKt.listOf(
                            "soft serve", "soft ice cream"
                    )),
            new FoodItem("ice_cream", "Ice cream", R.drawable.food_ice_cream,
                    CollectionsKt.listOf(
                            "ice cream", "icecream", "gelato",
                            "sorbet"
                    )),
            new FoodItem("cupcake", "Cupcake", R.drawable.food_cupcake,
                    CollectionsKt.listOf(
                            "cupcake", "cupcakes", "muffin", "muffins"
                    )),
            new FoodItem("cake", "Cake", R.drawable.food_cake,
                    CollectionsKt.listOf(
                            "cake", "cheesecake", "gateau",
                            "tiramisu"
                    )),
            new FoodItem("birthday_cake", "Birthday cake", R.drawable.food_birthday_cake,
                    CollectionsKt.listOf("birthday cake")),
            new FoodItem("pie", "Pie", R.drawable.food_pie,
                    CollectionsKt.listOf(
                            "pie", "quiche", "tart", "pastie", "pasty"
                    )),
            new FoodItem("cookie", "Cookie", R.drawable.food_cookie,
                    CollectionsKt.listOf(
                            "cookie", "cookies", "biscuit", "biscuits",
                            "oreos", "oreo", "cracker", "crackers"
                    )),
            new FoodItem("doughnut", "Doughnut", R.drawable.food_doughnut,
                    CollectionsKt.listOf(
                            "doughnut", "doughnuts", "donut", "donuts"
                    )),
            new FoodItem("chocolate", "Chocolate", R.drawable.food_chocolate,
                    CollectionsKt.listOf(
                            "chocolate", "cocoa", "cacao"
                    )),
            new FoodItem("popcorn", "Popcorn", R.drawable.food_popcorn,
                    CollectionsKt.listOf("popcorn")),
            new FoodItem("candy", "Sweets", R.drawable.food_candy,
                    CollectionsKt.listOf(
                            "candy", "sweets", "gummy", "gummies",
                            "jelly beans", "marshmallow"
                    )),
            new FoodItem("lollipop", "Lollipop", R.drawable.food_lollipop,
                    CollectionsKt.listOf(
                            "lollipop", "lollipops"
                    )),
            new FoodItem("custard", "Custard", R.drawable.food_custard,
                    CollectionsKt.listOf(
                            "custard", "pudding", "flan", "creme caramel"
                    )),
            new FoodItem("honey", "Honey and syrup", R.drawable.food_honey,
                    CollectionsKt.listOf(
                            "honey", "syrup", "molasses", "treacle",
                            "chocolate syrup",
                            "maple syrup"
                    )),
            new FoodItem("jam", "Jam", R.drawable.food_jam,
                    CollectionsKt.listOf(
                            "jam", "marmalade", "fruit preserve", "fruit spread"
                    )),
            new FoodItem("tea", "Tea", R.drawable.selected_food_tea,
                    CollectionsKt.listOf(
                            "tea", "matcha", "green tea"
                    )),
            new FoodItem("coffee", "Coffee", R.drawable.selected_food_coffee,
                    CollectionsKt.listOf(
                            "coffee", "espresso", "latte", "cappuccino",
                            "americano", "mocha"
                    )),
            new FoodItem("bubble_tea", "Bubble tea", R.drawable.food_bubble_tea,
                    CollectionsKt.listOf(
                            "bubble tea", "boba"
                    )),
            new FoodItem("juice", "Juice and smoothies", R.drawable.selected_food_juice,
                    CollectionsKt.listOf(
                            "juice", "juices", "smoothie", "smoothies",
                            "nectar"
                    )),
            new FoodItem("milk", "Milk", R.drawable.selected_food_milk,
                    CollectionsKt.listOf(
                            "milk", "almond drink", "oat drink",
                            "soya drink", "kefir", "milkshake",
                            "milkshakes", "shake", "shakes", "chocolate milk",
                            "strawberry milk", "banana milk", "coconut milk"
                    )),
            new FoodItem("water", "Water", R.drawable.selected_food_water,
                    CollectionsKt.listOf("coconut water")),
            new FoodItem("soda", "Soft drink", R.drawable.food_soda,
                    CollectionsKt.listOf(
                            "soda", "cola", "coke", "pepsi",
                            "lemonade", "fanta", "sprite", "soft drink",
                            "energy drink", "red bull", "lucozade"
                    )),
            new FoodItem("beer", "Beer", R.drawable.food_beer,
                    CollectionsKt.listOf(
                            "beer", "lager", "ale", "stout", "cider"
                    )),
            new FoodItem("wine", "Wine", R.drawable.food_wine,
                    CollectionsKt.listOf(
                            "wine", "merlot", "chardonnay", "prosecco"
                    )),
            new FoodItem("cocktail", "Cocktail", R.drawable.food_cocktail,
                    CollectionsKt.listOf(
                            "cocktail", "mocktail", "punch", "mojito",
                            "pina colada"
                    )),
            new FoodItem("spirits", "Spirits", R.drawable.food_spirits,
                    CollectionsKt.listOf(
                            "whisky", "whiskey", "vodka", "rum", "gin",
                            "tequila", "brandy"
                    )),
            new FoodItem("sake", "Sake", R.drawable.food_sake,
                    CollectionsKt.listOf("sake")),
            new FoodItem("champagne", "Champagne", R.drawable.food_champagne,
                    CollectionsKt.listOf("champagne")),
            new FoodItem("coconut", "Coconut", R.drawable.food_coconut,
                    CollectionsKt.listOf(
                            "coconut", "coconuts"
                    )),
            new FoodItem("avocado", "Avocado", R.drawable.food_avocado,
                    CollectionsKt.listOf(
                            "avocado", "avocados"
                    )),
            new FoodItem("tomato", "Tomato", R.drawable.food_tomato,
                    CollectionsKt.listOf(
                            "tomato", "tomatoes", "orange tomato",
                            "cherry tomato", "cherry tomatoes"
                    )),
            new FoodItem("grapes", "Grapes", R.drawable.food_grapes,
                    CollectionsKt.listOf(
                            "grape", "grapes", "raisin", "raisins",
                            "sultana", "sultanas"
                    )),
            new FoodItem("melon", "Melon", R.drawable.food_melon,
                    CollectionsKt.listOf(
                            "melon", "cantaloupe", "honeydew"
                    )),
            new FoodItem("watermelon", "Watermelon", R.drawable.food_watermelon,
                    CollectionsKt.listOf("watermelon")),
            new FoodItem("orange", "Orange", R.drawable.food_orange,
                    CollectionsKt.listOf(
                            "orange", "oranges", "mandarin", "mandarins",
                            "tangerine", "clementine",
                            "satsuma", "grapefruit"
                    )),
            new FoodItem("lemon", "Lemon and lime", R.drawable.food_lemon,
                    CollectionsKt.listOf(
                            "lemon", "lemons", "lime", "limes"
                    )),
            new FoodItem("banana", "Banana", R.drawable.selected_food_banana,
                    CollectionsKt.listOf(
                            "banana", "bananas",
                            "plantain", "plantains"
                    )),
            new FoodItem("pineapple", "Pineapple", R.drawable.food_pineapple,
                    CollectionsKt.listOf("pineapple")),
            new FoodItem("mango", "Mango", R.drawable.food_mango,
                    CollectionsKt.listOf(
                            "mango", "mangoes", "mangos"
                    )),
            new FoodItem("red_apple", "Apple", R.drawable.food_red_apple,
                    CollectionsKt.listOf(
                            "apple", "apples"
                    )),
            new FoodItem("green_apple", "Green apple", R.drawable.food_green_apple,
                    CollectionsKt.listOf(
                            "green apple", "granny smith"
                    )),
            new FoodItem("pear", "Pear", R.drawable.food_pear,
                    CollectionsKt.listOf(
                            "pear", "pears"
                    )),
            new FoodItem("peach", "Peach", R.drawable.food_peach,
                    CollectionsKt.listOf(
                            "peach", "peaches"
                    )),
            new FoodItem("cherries", "Cherries", R.drawable.food_cherries,
                    CollectionsKt.listOf(
                            "cherry", "cherries"
                    )),
            new FoodItem("strawberry", "Strawberry", R.drawable.food_strawberry,
                    CollectionsKt.listOf(
                            "strawberry", "strawberries"
                    )),
            new FoodItem("blueberry", "Berries", R.drawable.food_blueberry,
                    CollectionsKt.listOf(
                            "blueberry", "blueberries", "berries", "currants"
                    )),
            new FoodItem("kiwi", "Kiwi", R.drawable.food_kiwi,
                    CollectionsKt.listOf(
                            "kiwi", "kiwifruit"
                    )),
            new FoodItem("olive", "Olives", R.drawable.food_olive,
                    CollectionsKt.listOf(
                            "olive", "olives"
                    )),
            new FoodItem("aubergine", "Aubergine", R.drawable.food_aubergine,
                    CollectionsKt.listOf(
                            "aubergine", "eggplant", "brinjal"
                    )),
            new FoodItem("potato", "Potato", R.drawable.food_potato,
                    CollectionsKt.listOf(
                            "potato", "potatoes"
                    )),
            new FoodItem("sweet_potato", "Sweet potato", R.drawable.food_sweet_potato,
                    CollectionsKt.listOf(
                            "sweet potato", "sweet potatoes", "yam", "yams"
                    )),
            new FoodItem("carrot", "Carrot", R.drawable.food_carrot,
                    CollectionsKt.listOf(
                            "carrot", "carrots"
                    )),
            new FoodItem("corn", "Sweetcorn", R.drawable.food_corn,
                    CollectionsKt.listOf(
                            "corn", "sweetcorn", "maize",
                            "popcorn kernels"
                    )),
            new FoodItem("chilli", "Chilli", R.drawable.food_chilli,
                    CollectionsKt.listOf(
                            "chilli", "chili", "jalapeno",
                            "jalapenos",
                            "cayenne"
                    )),
            new FoodItem("bell_pepper", "Bell pepper", R.drawable.food_bell_pepper,
                    CollectionsKt.listOf(
                            "bell pepper", "bell peppers",
                            "peppers",
                            "capsicum", "green pepper", "sweet pepper"
                    )),
            new FoodItem("cucumber", "Cucumber", R.drawable.food_cucumber,
                    CollectionsKt.listOf(
                            "cucumber", "courgette", "zucchini",
                            "gherkin", "gherkin",
                            "pickle", "pickles"
                    )),
            new FoodItem("leafy_greens", "Leafy greens", R.drawable.food_leafy_greens,
                    CollectionsKt.listOf(
                            "lettuce", "kale",
                            "cabbage", "chard", "rocket", "arugula",
                            "greens"
                    )),
            new FoodItem("broccoli", "Broccoli", R.drawable.food_broccoli,
                    CollectionsKt.listOf(
                            "broccoli", "broccolini"
                    )),
            new FoodItem("garlic", "Garlic", R.drawable.food_garlic,
                    CollectionsKt.listOf("garlic")),
            new FoodItem("onion", "Onion", R.drawable.food_onion,
                    CollectionsKt.listOf(
                            "onion", "onions", "shallot", "shallots"
                    )),
            new FoodItem("mushroom", "Mushroom", R.drawable.food_mushroom,
                    CollectionsKt.listOf(
                            "mushroom", "mushrooms", "shiitake",
                            "portobello"
                    )),
            new FoodItem("chestnut", "Chestnut", R.drawable.food_chestnut,
                    CollectionsKt.listOf(
                            "chestnut", "chestnuts"
                    )),
            new FoodItem("peanuts", "Nuts", R.drawable.food_peanuts,
                    CollectionsKt.listOf(
                            "peanut", "peanuts", "nuts"
                    )),
            new FoodItem("beans", "Beans and lentils", R.drawable.food_beans,
                    CollectionsKt.listOf(
                            "bean", "beans", "edamame"
                    )),
            new FoodItem("seeds", "Seeds and grains", R.drawable.food_seeds,
                    CollectionsKt.listOf(
                            "seed", "seeds", "barley", "wheat", "semolina",
                            "millet"
                    )),
            new FoodItem("bread", "Bread", R.drawable.food_bread,
                    CollectionsKt.listOf(
                            "bread", "toast",
                            "sourdough", "loaf",
                            "brioche", "roll", "rolls",
                            "whole wheat bread", "wholemeal bread",
                            "seeded bread"
                    )),
            new FoodItem("rice", "Rice", R.drawable.selected_food_rice,
                    CollectionsKt.listOf("rice")),
            new FoodItem("cereal", "Cereal and oats", R.drawable.food_cereal,
                    CollectionsKt.listOf(
                            "cereal", "weetabix", "bran"
                    )),
            new FoodItem("yogurt", "Yogurt", R.drawable.food_yogurt,
                    CollectionsKt.listOf(
                            "yogurt", "yoghurt", "skyr", "fromage frais",
                            "quark",
                            "strawberry yogurt", "strawberry yoghurt",
                            "greek yogurt", "greek yoghurt",
                            "fruit yogurt", "fruit yoghurt",
                            "coconut yogurt", "coconut yoghurt",
                            "blueberry yogurt", "blueberry yoghurt"
                    )),
            new FoodItem("cheese", "Cheese", R.drawable.food_cheese,
                    CollectionsKt.listOf(
                            "cheese", "paneer", "halloumi", "brie",
                            "gouda",
                            "ricotta"
                    )),
            new FoodItem("butter", "Butter", R.drawable.food_butter,
                    CollectionsKt.listOf(
                            "butter", "margarine", "ghee", "spread"
                    )),
            new FoodItem("egg", "Egg", R.drawable.selected_food_egg,
                    CollectionsKt.listOf(
                            "egg", "eggs"
                    )),
            new FoodItem("bacon", "Bacon", R.drawable.food_bacon,
                    CollectionsKt.listOf(
                            "bacon", "pancetta"
                    )),
            new FoodItem("steak", "Meat", R.drawable.food_steak,
                    CollectionsKt.listOf(
                            "steak", "beef", "mince", "minced",
                            "venison", "pork",
                            "veal", "goat", "bison"
                    )),
            new FoodItem("chicken", "Poultry", R.drawable.selected_food_chicken,
                    CollectionsKt.listOf(
                            "chicken", "duck", "poultry",
                            "wings",
                            "drumstick", "drumsticks"
                    )),
            new FoodItem("meat_on_bone", "Ribs and meat", R.drawable.food_meat_on_bone,
                    CollectionsKt.listOf(
                            "ribs", "rib"
                    )),
            new FoodItem("fish", "Fish", R.drawable.food_fish,
                    CollectionsKt.listOf(
                            "fish", "mackerel", "trout", "herring"
                    )),
            new FoodItem("shrimp", "Prawns", R.drawable.food_shrimp,
                    CollectionsKt.listOf(
                            "shrimp", "shrimps", "prawn",
                            "prawns",
                            "scampi"
                    )),
            new FoodItem("lobster", "Lobster", R.drawable.food_lobster,
                    CollectionsKt.listOf(
                            "lobster", "crayfish"
                    )),
            new FoodItem("crab", "Crab", R.drawable.food_crab,
                    CollectionsKt.listOf("crab")),
            new FoodItem("squid", "Squid", R.drawable.food_squid,
                    CollectionsKt.listOf(
                            "squid", "octopus"
                    )),
            new FoodItem("oyster", "Shellfish", R.drawable.food_oyster,
                    CollectionsKt.listOf(
                            "oyster", "oysters", "clam", "clams"
                    )),
            new FoodItem("tofu", "Tofu", R.drawable.food_tofu,
                    CollectionsKt.listOf(
                            "tofu", "tempeh", "seitan", "soya chunks",
                            "soy chunks"
                    )),
            new FoodItem("oil", "Cooking oil", R.drawable.food_oil,
                    CollectionsKt.listOf(
                            "oil", "oils", "olive oil", "coconut oil",
                            "sunflower oil",
                            "avocado oil", "vegetable oil"
                    )),
            new FoodItem("salt", "Salt", R.drawable.food_salt,
                    CollectionsKt.listOf("salt")),
            new FoodItem("pepper", "Pepper and spices", R.drawable.food_pepper,
                    CollectionsKt.listOf(
                            "pepper", "spice", "spices", "seasoning",
                            "cumin",
                            "turmeric", "paprika", "cinnamon", "nutmeg",
                            "oregano",
                            "basil", "parsley", "coriander", "herbs"
                    )),
            new FoodItem("sauce", "Sauces", R.drawable.food_sauce,
                    CollectionsKt.listOf(
                            "sauce", "sauces", "salsa", "chutney"
                    )),
            new FoodItem("raspberry", "Raspberries", R.drawable.food_raspberry,
                    CollectionsKt.listOf(
                            "raspberry", "raspberries"
                    )),
            new FoodItem("blackberry", "Blackberries", R.drawable.food_blackberry,
                    CollectionsKt.listOf(
                            "blackberry", "blackberries"
                    )),
            new FoodItem("cranberry", "Cranberries", R.drawable.food_cranberry,
                    CollectionsKt.listOf(
                            "cranberry", "cranberries"
                    )),
            new FoodItem("dates", "Dates", R.drawable.food_dates,
                    CollectionsKt.listOf(
                            "dates", "date fruit", "medjool"
                    )),
            new FoodItem("fig", "Figs", R.drawable.food_fig,
                    CollectionsKt.listOf(
                            "fig", "figs"
                    )),
            new FoodItem("pomegranate", "Pomegranate", R.drawable.food_pomegranate,
                    CollectionsKt.listOf("pomegranate")),
            new FoodItem("dragonfruit", "Dragon fruit", R.drawable.food_dragonfruit,
                    CollectionsKt.listOf(
                            "dragon fruit", "dragonfruit", "pitaya"
                    )),
            new FoodItem("plum", "Plums", R.drawable.food_plum,
                    CollectionsKt.listOf(
                            "plum", "plums"
                    )),
            new FoodItem("apricot", "Apricots", R.drawable.food_apricot,
                    CollectionsKt.listOf(
                            "apricot", "apricots"
                    )),
            new FoodItem("nectarine", "Nectarines", R.drawable.food_nectarine,
                    CollectionsKt.listOf(
                            "nectarine", "nectarines"
                    )),
            new FoodItem("papaya", "Papaya", R.drawable.food_papaya,
                    CollectionsKt.listOf(
                            "papaya", "pawpaw"
                    )),
            new FoodItem("passionfruit", "Passion fruit", R.drawable.food_passionfruit,
                    CollectionsKt.listOf(
                            "passion fruit", "passionfruit"
                    )),
            new FoodItem("lychee", "Lychees", R.drawable.food_lychee,
                    CollectionsKt.listOf(
                            "lychee", "lychees", "litchi"
                    )),
            new FoodItem("guava", "Guava", R.drawable.food_guava,
                    CollectionsKt.listOf(
                            "guava", "guavas"
                    )),
            new FoodItem("persimmon", "Persimmons", R.drawable.food_persimmon,
                    CollectionsKt.listOf(
                            "persimmon", "persimmons", "sharon fruit"
                    )),
            new FoodItem("gooseberry", "Gooseberries", R.drawable.food_gooseberry,
                    CollectionsKt.listOf(
                            "gooseberry", "gooseberries"
                    )),
            new FoodItem("blackcurrant", "Blackcurrants", R.drawable.food_blackcurrant,
                    CollectionsKt.listOf(
                            "blackcurrant", "blackcurrants"
                    )),
            new FoodItem("redcurrant", "Redcurrants", R.drawable.food_redcurrant,
                    CollectionsKt.listOf(
                            "redcurrant", "redcurrants"
                    )),
            new FoodItem("dried_apricot", "Dried apricots", R.drawable.food_dried_apricot,
                    CollectionsKt.listOf(
                            "dried apricot", "dried apricots"
                    )),
            new FoodItem("prune", "Prunes", R.drawable.food_prune,
                    CollectionsKt.listOf(
                            "prune", "prunes"
                    )),
            new FoodItem("dried_mango", "Dried mango", R.drawable.food_dried_mango,
                    CollectionsKt.listOf("dried mango")),
            new FoodItem("mixed_fruit", "Mixed fruit", R.drawable.food_mixed_fruit,
                    CollectionsKt.listOf(
                            "mixed fruit", "fruit bowl", "fruit cocktail",
                            "fruit", "fruits", "fresh fruit",
                            "fresh fruits", "mixed fruits"
                    )),
            new FoodItem("cauliflower", "Cauliflower", R.drawable.food_cauliflower,
                    CollectionsKt.listOf("cauliflower")),
            new FoodItem("asparagus", "Asparagus", R.drawable.food_asparagus,
                    CollectionsKt.listOf("asparagus")),
            new FoodItem("celery", "Celery", R.drawable.food_celery,
                    CollectionsKt.listOf("celery")),
            new FoodItem("beetroot", "Beetroot", R.drawable.food_beetroot,
                    CollectionsKt.listOf(
                            "beetroot", "beet", "beets"
                    )),
            new FoodItem("radish", "Radishes", R.drawable.food_radish,
                    CollectionsKt.listOf(
                            "radish", "radishes"
                    )),
            new FoodItem("pumpkin", "Pumpkin", R.drawable.food_pumpkin,
                    CollectionsKt.listOf("pumpkin")),
            new FoodItem("squash", "Squash", R.drawable.food_squash,
                    CollectionsKt.listOf("squash")),
            new FoodItem("brussels_sprouts", "Brussels sprouts", R.drawable.food_brussels_sprouts,
                    CollectionsKt.listOf(
                            "brussels sprouts", "brussel sprouts"
                    )),
            new FoodItem("peas", "Peas", R.drawable.food_peas,
                    CollectionsKt.listOf(
                            "peas", "green peas", "garden peas"
                    )),
            new FoodItem("green_beans", "Green beans", R.drawable.food_green_beans,
                    CollectionsKt.listOf(
                            "green beans", "french beans", "runner beans"
                    )),
            new FoodItem("okra", "Okra", R.drawable.food_okra,
                    CollectionsKt.listOf(
                            "okra", "ladies fingers", "bhindi"
                    )),
            new FoodItem("artichoke", "Artichoke", R.drawable.food_artichoke,
                    CollectionsKt.listOf(
                            "artichoke", "artichokes"
                    )),
            new FoodItem("leek", "Leeks", R.drawable.food_leek,
                    CollectionsKt.listOf(
                            "leek", "leeks"
                    )),
            new FoodItem("spring_onion", "Spring onions", R.drawable.food_spring_onion,
                    CollectionsKt.listOf(
                            "spring onion", "spring onions", "scallion",
                            "scallions"
                    )),
            new FoodItem("red_cabbage", "Red cabbage", R.drawable.food_red_cabbage,
                    CollectionsKt.listOf(
                            "red cabbage", "purple cabbage"
                    )),
            new FoodItem("red_onion", "Red onion", R.drawable.food_red_onion,
                    CollectionsKt.listOf(
                            "red onion", "red onions"
                    )),
            new FoodItem("red_pepper", "Red pepper", R.drawable.food_red_pepper,
                    CollectionsKt.listOf(
                            "red pepper", "red peppers", "red bell pepper"
                    )),
            new FoodItem("yellow_pepper", "Yellow pepper", R.drawable.food_yellow_pepper,
                    CollectionsKt.listOf(
                            "yellow pepper", "yellow peppers",
                            "yellow bell pepper"
                    )),
            new FoodItem("butternut", "Butternut squash", R.drawable.food_butternut,
                    CollectionsKt.listOf(
                            "butternut", "butternut squash"
                    )),
            new FoodItem("radicchio", "Radicchio", R.drawable.food_radicchio,
                    CollectionsKt.listOf("radicchio")),
            new FoodItem("pak_choi", "Pak choi", R.drawable.food_pak_choi,
                    CollectionsKt.listOf(
                            "pak choi", "bok choy", "pak choy"
                    )),
            new FoodItem("watercress", "Watercress", R.drawable.food_watercress,
                    CollectionsKt.listOf(
                            "watercress", "cress"
                    )),
            new FoodItem("grilled_aubergine", "Grilled aubergine", R.drawable.food_grilled_aubergine,
                    CollectionsKt.listOf(
                            "grilled aubergine", "grilled eggplant"
                    )),
            new FoodItem("seaweed", "Seaweed", R.drawable.food_seaweed,
                    CollectionsKt.listOf(
                            "seaweed", "nori", "wakame"
                    )),
            new FoodItem("almond", "Almonds", R.drawable.food_almond,
                    CollectionsKt.listOf(
                            "almond", "almonds"
                    )),
            new FoodItem("walnut", "Walnuts", R.drawable.food_walnut,
                    CollectionsKt.listOf(
                            "walnut", "walnuts"
                    )),
            new FoodItem("cashew", "Cashews", R.drawable.food_cashew,
                    CollectionsKt.listOf(
                            "cashew", "cashews"
                    )),
            new FoodItem("pistachio", "Pistachios", R.drawable.food_pistachio,
                    CollectionsKt.listOf(
                            "pistachio", "pistachios"
                    )),
            new FoodItem("pecan", "Pecans", R.drawable.food_pecan,
                    CollectionsKt.listOf(
                            "pecan", "pecans"
                    )),
            new FoodItem("hazelnut", "Hazelnuts", R.drawable.food_hazelnut,
                    CollectionsKt.listOf(
                            "hazelnut", "hazelnuts"
                    )),
            new FoodItem("brazil_nut", "Brazil nuts", R.drawable.food_brazil_nut,
                    CollectionsKt.listOf(
                            "brazil nut", "brazil nuts"
                    )),
            new FoodItem("macadamia", "Macadamias", R.drawable.food_macadamia,
                    CollectionsKt.listOf(
                            "macadamia", "macadamias"
                    )),
            new FoodItem("sunflower_seed", "Sunflower seeds", R.drawable.food_sunflower_seed,
                    CollectionsKt.listOf(
                            "sunflower seed", "sunflower seeds"
                    )),
            new FoodItem("pumpkin_seed", "Pumpkin seeds", R.drawable.food_pumpkin_seed,
                    CollectionsKt.listOf(
                            "pumpkin seed", "pumpkin seeds"
                    )),
            new FoodItem("chia_seed", "Chia seeds", R.drawable.food_chia_seed,
                    CollectionsKt.listOf(
                            "chia",
                            "chia seeds", "chia seed",
                            "chea seeds",
                            "chea seed",
                            "chea", "chiaseeds"
                    )),
            new FoodItem("flaxseed", "Flaxseed", R.drawable.food_flaxseed,
                    CollectionsKt.listOf(
                            "flaxseed", "flaxseeds", "flax seed", "linseed",
                            "flax", "flax seeds"
                    )),
            new FoodItem("sesame_seed", "Sesame seeds", R.drawable.food_sesame_seed,
                    CollectionsKt.listOf(
                            "sesame", "sesame seeds"
                    )),
            new FoodItem("pine_nut", "Pine nuts", R.drawable.food_pine_nut,
                    CollectionsKt.listOf(
                            "pine nut", "pine nuts"
                    )),
            new FoodItem("chickpeas", "Chickpeas", R.drawable.food_chickpeas,
                    CollectionsKt.listOf(
                            "chickpea", "chickpeas", "garbanzo", "garbanzos"
                    )),
            new FoodItem("red_lentils", "Red lentils", R.drawable.food_red_lentils,
                    CollectionsKt.listOf(
                            "red lentils", "red lentil", "lentils", "lentil"
                    )),
            new FoodItem("green_lentils", "Green lentils", R.drawable.food_green_lentils,
                    CollectionsKt.listOf(
                            "green lentils", "green lentil", "puy lentils"
                    )),
            new FoodItem("kidney_beans", "Kidney beans", R.drawable.food_kidney_beans,
                    CollectionsKt.listOf(
                            "kidney beans", "red kidney beans"
                    )),
            new FoodItem("black_beans", "Black beans", R.drawable.food_black_beans,
                    CollectionsKt.listOf(
                            "black beans", "black turtle beans"
                    )),
            new FoodItem("baked_beans", "Baked beans", R.drawable.food_baked_beans,
                    CollectionsKt.listOf("baked beans")),
            new FoodItem("hummus", "Hummus", R.drawable.food_hummus,
                    CollectionsKt.listOf(
                            "hummus", "houmous"
                    )),
            new FoodItem("split_peas", "Split peas", R.drawable.food_split_peas,
                    CollectionsKt.listOf(
                            "split peas", "yellow split peas"
                    )),
            new FoodItem("mung_beans", "Mung beans", R.drawable.food_mung_beans,
                    CollectionsKt.listOf(
                            "mung beans", "moong beans"
                    )),
            new FoodItem("butter_beans", "Butter beans", R.drawable.food_butter_beans,
                    CollectionsKt.listOf(
                            "butter beans", "lima beans"
                    )),
            new FoodItem("chicken_breast", "Chicken breast", R.drawable.food_chicken_breast,
                    CollectionsKt.listOf(
                            "chicken breast", "chicken breasts"
                    )),
            new FoodItem("chicken_nuggets", "Chicken nuggets", R.drawable.food_chicken_nuggets,
                    CollectionsKt.listOf(
                            "chicken nuggets", "nuggets"
                    )),
            new FoodItem("whole_chicken", "Roast chicken", R.drawable.food_whole_chicken,
                    CollectionsKt.listOf(
                            "whole chicken", "roast chicken", "rotisserie chicken"
                    )),
            new FoodItem("chicken_wings", "Chicken wings", R.drawable.food_chicken_wings,
                    CollectionsKt.listOf(
                            "chicken wings", "chicken wing", "buffalo wings"
                    )),
            new FoodItem("turkey_breast", "Turkey breast", R.drawable.food_turkey_breast,
                    CollectionsKt.listOf(
                            "turkey breast", "turkey slices", "turkey",
                            "turkeys"
                    )),
            new FoodItem("duck_breast", "Duck breast", R.drawable.food_duck_breast,
                    CollectionsKt.listOf(
                            "duck breast", "duck breasts"
                    )),
            new FoodItem("pork_chop", "Pork chop", R.drawable.food_pork_chop,
                    CollectionsKt.listOf(
                            "pork chop", "pork chops"
                    )),
            new FoodItem("lamb_chop", "Lamb chop", R.drawable.food_lamb_chop,
                    CollectionsKt.listOf(
                            "lamb chop", "lamb chops", "cutlet", "lamb",
                            "mutton"
                    )),
            new FoodItem("meatballs", "Meatballs", R.drawable.food_meatballs,
                    CollectionsKt.listOf(
                            "meatball", "meatballs", "kofta"
                    )),
            new FoodItem("sausage", "Sausages", R.drawable.food_sausage,
                    CollectionsKt.listOf(
                            "sausage", "sausages", "banger", "bangers",
                            "bratwurst"
                    )),
            new FoodItem("ham", "Ham", R.drawable.food_ham,
                    CollectionsKt.listOf(
                            "ham", "gammon"
                    )),
            new FoodItem("salami", "Salami", R.drawable.food_salami,
                    CollectionsKt.listOf("salami")),
            new FoodItem("pepperoni", "Pepperoni", R.drawable.food_pepperoni,
                    CollectionsKt.listOf("pepperoni")),
            new FoodItem("chorizo", "Chorizo", R.drawable.food_chorizo,
                    CollectionsKt.listOf("chorizo")),
            new FoodItem("jerky", "Jerky", R.drawable.food_jerky,
                    CollectionsKt.listOf(
                            "jerky", "biltong"
                    )),
            new FoodItem("salmon_fillet", "Salmon fillet", R.drawable.food_salmon_fillet,
                    CollectionsKt.listOf(
                            "salmon", "salmon fillet", "salmon fillets"
                    )),
            new FoodItem("white_fish", "White fish", R.drawable.food_white_fish,
                    CollectionsKt.listOf(
                            "cod", "haddock", "white fish", "pollock", "tilapia"
                    )),
            new FoodItem("tuna_steak", "Tuna steak", R.drawable.food_tuna_steak,
                    CollectionsKt.listOf(
                            "tuna steak", "tuna steaks", "tuna"
                    )),
            new FoodItem("tinned_tuna", "Tinned tuna", R.drawable.food_tinned_tuna,
                    CollectionsKt.listOf(
                            "tinned tuna", "canned tuna", "tuna chunks",
                            "tuna flakes"
                    )),
            new FoodItem("fish_fingers", "Fish fingers", R.drawable.food_fish_fingers,
                    CollectionsKt.listOf(
                            "fish fingers", "fish sticks"
                    )),
            new FoodItem("smoked_salmon", "Smoked salmon", R.drawable.food_smoked_salmon,
                    CollectionsKt.listOf("smoked salmon")),
            new FoodItem("sardines", "Sardines", R.drawable.food_sardines,
                    CollectionsKt.listOf(
                            "sardine", "sardines", "anchovy", "anchovies"
                    )),
            new FoodItem("mussels", "Mussels", R.drawable.food_mussels,
                    CollectionsKt.listOf(
                            "mussel", "mussels"
                    )),
            new FoodItem("scallops", "Scallops", R.drawable.food_scallops,
                    CollectionsKt.listOf(
                            "scallop", "scallops"
                    )),
            new FoodItem("calamari", "Calamari", R.drawable.food_calamari,
                    CollectionsKt.listOf("calamari", "squid rings")),
            new FoodItem("egg_whites", "Egg whites", R.drawable.food_egg_whites,
                    CollectionsKt.listOf(
                            "egg white", "egg whites", "liquid egg whites"
                    )),
            new FoodItem("boiled_egg", "Boiled egg", R.drawable.food_boiled_egg,
                    CollectionsKt.listOf(
                            "boiled egg", "boiled eggs", "hard boiled egg",
                            "soft boiled egg"
                    )),
            new FoodItem("scrambled_eggs", "Scrambled eggs", R.drawable.food_scrambled_eggs,
                    CollectionsKt.listOf(
                            "scrambled egg", "scrambled eggs"
                    )),
            new FoodItem("cheddar", "Cheddar", R.drawable.food_cheddar,
                    CollectionsKt.listOf("cheddar")),
            new FoodItem("mozzarella", "Mozzarella", R.drawable.food_mozzarella,
                    CollectionsKt.listOf(
                            "mozzarella", "burrata"
                    )),
            new FoodItem("parmesan", "Parmesan", R.drawable.food_parmesan,
                    CollectionsKt.listOf(
                            "parmesan", "parmigiano", "grana padano"
                    )),
            new FoodItem("feta", "Feta", R.drawable.food_feta,
                    CollectionsKt.listOf(
                            "feta", "salad cheese"
                    )),
            new FoodItem("cottage_cheese", "Cottage cheese", R.drawable.food_cottage_cheese,
                    CollectionsKt.listOf("cottage cheese")),
            new FoodItem("cream_cheese", "Cream cheese", R.drawable.food_cream_cheese,
                    CollectionsKt.listOf(
                            "cream cheese", "soft cheese", "philadelphia"
                    )),
            new FoodItem("cream", "Cream", R.drawable.food_cream,
                    CollectionsKt.listOf(
                            "cream", "double cream", "single cream",
                            "whipping cream"
                    )),
            new FoodItem("ice_lolly", "Ice lolly", R.drawable.food_ice_lolly,
                    CollectionsKt.listOf(
                            "ice lolly", "popsicle", "ice pop"
                    )),
            new FoodItem("frozen_yogurt", "Frozen yogurt", R.drawable.food_frozen_yogurt,
                    CollectionsKt.listOf(
                            "frozen yogurt", "frozen yoghurt", "froyo"
                    )),
            new FoodItem("brown_rice", "Brown rice", R.drawable.food_brown_rice,
                    CollectionsKt.listOf(
                            "brown rice", "wholegrain rice"
                    )),
            new FoodItem("fried_rice", "Fried rice", R.drawable.food_fried_rice,
                    CollectionsKt.listOf(
                            "fried rice", "egg fried rice", "chicken fried rice"
                    )),
            new FoodItem("quinoa", "Quinoa", R.drawable.food_quinoa,
                    CollectionsKt.listOf("quinoa")),
            new FoodItem("couscous", "Couscous", R.drawable.food_couscous,
                    CollectionsKt.listOf(
                            "couscous", "bulgur"
                    )),
            new FoodItem("rolled_oats", "Rolled oats", R.drawable.selected_food_oats,
                    CollectionsKt.listOf(
                            "rolled oats", "porridge oats", "jumbo oats"
                    )),
            new FoodItem("granola", "Granola", R.drawable.food_granola,
                    CollectionsKt.listOf(
                            "granola", "muesli"
                    )),
            new FoodItem("cornflakes", "Cornflakes", R.drawable.food_cornflakes,
                    CollectionsKt.listOf(
                            "cornflakes", "corn flakes"
                    )),
            new FoodItem("spaghetti", "Spaghetti", R.drawable.food_spaghetti,
                    CollectionsKt.listOf(
                            "spaghetti", "linguine", "tagliatelle"
                    )),
            new FoodItem("penne", "Penne", R.drawable.food_penne,
                    CollectionsKt.listOf(
                            "penne", "macaroni"
                    )),
            new FoodItem("fusilli", "Fusilli", R.drawable.food_fusilli,
                    CollectionsKt.listOf(
                            "fusilli", "rotini"
                    )),
            new FoodItem("ravioli", "Ravioli", R.drawable.food_ravioli,
                    CollectionsKt.listOf(
                            "ravioli", "tortellini"
                    )),
            new FoodItem("lasagne", "Lasagne", R.drawable.food_lasagne,
                    CollectionsKt.listOf(
                            "lasagne", "lasagna"
                    )),
            new FoodItem("garlic_bread", "Garlic bread", R.drawable.food_garlic_bread,
                    CollectionsKt.listOf("garlic bread")),
            new FoodItem("crumpet", "Crumpet", R.drawable.food_crumpet,
                    CollectionsKt.listOf(
                            "crumpet", "crumpets"
                    )),
            new FoodItem("bread_roll", "Bread roll", R.drawable.food_bread_roll,
                    CollectionsKt.listOf(
                            "bread roll", "bread rolls", "dinner roll", "bun",
                            "buns"
                    )),
            new FoodItem("english_muffin", "English muffin", R.drawable.food_english_muffin,
                    CollectionsKt.listOf(
                            "english muffin", "english muffins"
                    )),
            new FoodItem("ketchup", "Ketchup", R.drawable.food_ketchup,
                    CollectionsKt.listOf(
                            "ketchup", "tomato ketchup", "tomato sauce"
                    )),
            new FoodItem("mayonnaise", "Mayonnaise", R.drawable.food_mayonnaise,
                    CollectionsKt.listOf(
                            "mayonnaise", "mayo"
                    )),
            new FoodItem("mustard", "Mustard", R.drawable.food_mustard,
                    CollectionsKt.listOf(
                            "mustard", "dijon"
                    )),
            new FoodItem("bbq_sauce", "Barbecue sauce", R.drawable.food_bbq_sauce,
                    CollectionsKt.listOf(
                            "bbq sauce", "barbecue sauce"
                    )),
            new FoodItem("soy_sauce", "Soy sauce", R.drawable.food_soy_sauce,
                    CollectionsKt.listOf(
                            "soy sauce", "soya sauce", "tamari"
                    )),
            new FoodItem("pesto", "Pesto", R.drawable.food_pesto,
                    CollectionsKt.listOf(
                            "pesto", "green pesto"
                    )),
            new FoodItem("guacamole", "Guacamole", R.drawable.food_guacamole,
                    CollectionsKt.listOf(
                            "guacamole", "avocado dip"
                    )),
            new FoodItem("peanut_sauce", "Peanut sauce", R.drawable.food_peanut_sauce,
                    CollectionsKt.listOf(
                            "peanut sauce", "satay sauce"
                    )),
            new FoodItem("tahini", "Tahini", R.drawable.food_tahini,
                    CollectionsKt.listOf(
                            "tahini", "sesame paste"
                    )),
            new FoodItem("salad_dressing", "Salad dressing", R.drawable.food_salad_dressing,
                    CollectionsKt.listOf(
                            "salad dressing", "vinaigrette", "ranch dressing",
                            "dressing", "dressings",
                            "salad dressings"
                    )),
            new FoodItem("hot_sauce", "Hot sauce", R.drawable.food_hot_sauce,
                    CollectionsKt.listOf(
                            "hot sauce", "sriracha", "tabasco", "chilli sauce"
                    )),
            new FoodItem("gravy", "Gravy", R.drawable.food_gravy,
                    CollectionsKt.listOf("gravy")),
            new FoodItem("butter_chicken", "Butter chicken", R.drawable.food_butter_chicken,
                    CollectionsKt.listOf(
                            "butter chicken", "murgh makhani"
                    )),
            new FoodItem("chicken_tikka", "Chicken tikka", R.drawable.food_chicken_tikka,
                    CollectionsKt.listOf(
                            "chicken tikka", "tandoori chicken"
                    )),
            new FoodItem("dal_dish", "Dal", R.drawable.food_dal_dish,
                    CollectionsKt.listOf(
                            "dal", "daal", "dhal", "tarka dal"
                    )),
            new FoodItem("chana_masala", "Chana masala", R.drawable.food_chana_masala,
                    CollectionsKt.listOf(
                            "chana masala", "chole"
                    )),
            new FoodItem("roti_wrap", "Roti wrap", R.drawable.food_roti_wrap,
                    CollectionsKt.listOf(
                            "roti wrap", "chicken roti"
                    )),
            new FoodItem("samosa", "Samosa", R.drawable.food_samosa,
                    CollectionsKt.listOf(
                            "samosa", "samosas"
                    )),
            new FoodItem("spring_roll", "Spring roll", R.drawable.food_spring_roll,
                    CollectionsKt.listOf(
                            "spring roll", "spring rolls"
                    )),
            new FoodItem("sausage_roll", "Sausage roll", R.drawable.food_sausage_roll,
                    CollectionsKt.listOf(
                            "sausage roll", "sausage rolls"
                    )),
            new FoodItem("baked_potato", "Baked potato", R.drawable.food_baked_potato,
                    CollectionsKt.listOf(
                            "baked potato", "jacket potato"
                    )),
            new FoodItem("mashed_potato", "Mashed potato", R.drawable.food_mashed_potato,
                    CollectionsKt.listOf(
                            "mashed potato", "mashed potatoes", "mash"
                    )),
            new FoodItem("sushi_roll", "Sushi roll", R.drawable.food_sushi_roll,
                    CollectionsKt.listOf(
                            "sushi roll", "sushi rolls", "california roll"
                    )),
            new FoodItem("poke_bowl", "Poke bowl", R.drawable.food_poke_bowl,
                    CollectionsKt.listOf(
                            "poke bowl", "poke"
                    )),
            new FoodItem("noodle_stirfry", "Noodle stir fry", R.drawable.food_noodle_stirfry,
                    CollectionsKt.listOf(
                            "noodle stir fry", "chow mein", "pad thai"
                    )),
            new FoodItem("rice_and_peas", "Rice and peas", R.drawable.food_rice_and_peas,
                    CollectionsKt.listOf(
                            "rice and peas", "rice n peas"
                    )),
            new FoodItem("shepherd_pie", "Shepherd's pie", R.drawable.food_shepherd_pie,
                    CollectionsKt.listOf(
                            "shepherd s pie", "shepherds pie", "cottage pie"
                    )),
            new FoodItem("chilli_con_carne", "Chilli con carne", R.drawable.food_chilli_con_carne,
                    CollectionsKt.listOf(
                            "chilli con carne", "chili con carne"
                    )),
            new FoodItem("macaroni_cheese", "Macaroni cheese", R.drawable.food_macaroni_cheese,
                    CollectionsKt.listOf(
                            "macaroni cheese", "mac and cheese",
                            "macaroni and cheese"
                    )),
            new FoodItem("gyoza", "Gyoza", R.drawable.food_gyoza,
                    CollectionsKt.listOf(
                            "gyoza", "potsticker", "potstickers"
                    )),
            new FoodItem("pho", "Pho", R.drawable.food_pho,
                    CollectionsKt.listOf(
                            "pho", "vietnamese noodle soup"
                    )),
            new FoodItem("ramen", "Ramen", R.drawable.food_ramen,
                    CollectionsKt.listOf("ramen")),
            new FoodItem("fish_and_chips", "Fish and chips", R.drawable.food_fish_and_chips,
                    CollectionsKt.listOf(
                            "fish and chips", "fish n chips"
                    )),
            new FoodItem("french_toast", "French toast", R.drawable.food_french_toast,
                    CollectionsKt.listOf(
                            "french toast", "eggy bread"
                    )),
            new FoodItem("avocado_toast", "Avocado toast", R.drawable.food_avocado_toast,
                    CollectionsKt.listOf(
                            "avocado toast", "avocado on toast"
                    )),
            new FoodItem("eggs_benedict", "Eggs Benedict", R.drawable.food_eggs_benedict,
                    CollectionsKt.listOf(
                            "eggs benedict", "egg benedict", "eggs royale"
                    )),
            new FoodItem("full_english", "Full English", R.drawable.food_full_english,
                    CollectionsKt.listOf(
                            "full english", "english breakfast", "fry up"
                    )),
            new FoodItem("overnight_oats", "Overnight oats", R.drawable.food_overnight_oats,
                    CollectionsKt.listOf(
                            "overnight oats", "bircher"
                    )),
            new FoodItem("protein_bar", "Protein bar", R.drawable.food_protein_bar,
                    CollectionsKt.listOf(
                            "protein bar", "protein bars", "grenade bar",
                            "quest bar"
                    )),
            new FoodItem("cereal_bar", "Cereal bar", R.drawable.food_cereal_bar,
                    CollectionsKt.listOf(
                            "cereal bar", "cereal bars", "granola bar"
                    )),
            new FoodItem("brownie", "Brownie", R.drawable.food_brownie,
                    CollectionsKt.listOf(
                            "brownie", "brownies"
                    )),
            new FoodItem("flapjack", "Flapjack", R.drawable.food_flapjack,
                    CollectionsKt.listOf(
                            "flapjack", "flapjacks"
                    )),
            new FoodItem("pretzel_sticks", "Pretzel sticks", R.drawable.food_pretzel_sticks,
                    CollectionsKt.listOf("pretzel sticks")),
            new FoodItem("potato_crisps", "Potato crisps", R.drawable.food_potato_crisps,
                    CollectionsKt.listOf(
                            "potato crisps", "crisps", "potato chips"
                    )),
            new FoodItem("tortilla_chips", "Tortilla chips", R.drawable.food_tortilla_chips,
                    CollectionsKt.listOf(
                            "tortilla chips", "nachos", "doritos"
                    )),
            new FoodItem("trail_mix", "Trail mix", R.drawable.food_trail_mix,
                    CollectionsKt.listOf(
                            "trail mix", "nut mix", "mixed nuts"
                    )),
            new FoodItem("dried_fruit", "Dried fruit", R.drawable.food_dried_fruit,
                    CollectionsKt.listOf(
                            "dried fruit", "fruit and nut mix"
                    )),
            new FoodItem("glazed_doughnut", "Glazed doughnut", R.drawable.food_glazed_doughnut,
                    CollectionsKt.listOf(
                            "glazed doughnut", "glazed donut"
                    )),
            new FoodItem("chocolate_cookie", "Chocolate cookie", R.drawable.food_chocolate_cookie,
                    CollectionsKt.listOf(
                            "chocolate cookie", "chocolate chip cookie",
                            "choc chip cookie"
                    )),
            new FoodItem("digestive", "Digestive biscuit", R.drawable.food_digestive,
                    CollectionsKt.listOf(
                            "digestive", "digestives", "digestive biscuit"
                    )),
            new FoodItem("porridge", "Oats and porridge", R.drawable.selected_food_oats,
                    CollectionsKt.listOf(
                            "oats", "oat",
                            "porridge",
                            "oatmeal",
                            "porridge bowl", "oats porridge",
                            "cooked oats",
                            "steel cut oats",
                            "steelcut oats",
                            "instant oats",
                            "quaker oats"
                    )),
            new FoodItem("drinking_water", "Drinking water", R.drawable.selected_food_water,
                    CollectionsKt.listOf(
                            "water", "drinking water", "bottled water", "water bottle",
                            "mineral water",
                            "still water",
                            "sparkling water"
                    )),
            new FoodItem("chai", "Chai", R.drawable.selected_food_tea,
                    CollectionsKt.listOf(
                            "chai", "chai tea", "chai latte", "masala chai",
                            "masala tea",
                            "milk tea", "karak",
                            "karak chai", "karak tea",
                            "indian tea",
                            "doodh patti",
                            "spiced tea"
                    )),
            new FoodItem("mixed_vegetables", "Mixed vegetables", R.drawable.selected_food_vegetables,
                    CollectionsKt.listOf(
                            "vegetables", "vegetable", "veggies", "veg",
                            "mixed vegetables",
                            "mixed veg",
                            "steamed vegetables",
                            "roasted vegetables",
                            "frozen vegetables",
                            "vegetable mix",
                            "stir fry vegetables"
                    )),
            new FoodItem("fast_food", "Fast food meal", R.drawable.food_fast_food,
                    CollectionsKt.listOf(
                            "fast food",
                            "fast foods", "fastfood",
                            "fast food items",
                            "takeaway meal",
                            "takeout meal",
                            "burger meal", "burger and fries",
                            "burger with fries",
                            "cheeseburger meal"
                    )),
            new FoodItem("fried_chicken", "Fried chicken", R.drawable.food_fried_chicken,
                    CollectionsKt.listOf(
                            "fried chicken", "crispy chicken",
                            "southern fried chicken",
                            "chicken tenders", "chicken strips",
                            "popcorn chicken", "chicken popcorn",
                            "fried chicken bucket"
                    )),
            new FoodItem("spinach", "Spinach", R.drawable.food_spinach,
                    CollectionsKt.listOf(
                            "spinach", "baby spinach", "palak", "saag"
                    )),
            new FoodItem("roti", "Roti", R.drawable.food_roti,
                    CollectionsKt.listOf(
                            "roti", "rotis", "chapati", "chapatti", "chapatis",
                            "chapattis",
                            "phulka", "phulkas"
                    )),
            new FoodItem("naan", "Naan", R.drawable.food_naan,
                    CollectionsKt.listOf(
                            "naan", "naans", "naan bread", "garlic naan",
                            "butter naan"
                    )),
            new FoodItem("biryani", "Biryani", R.drawable.food_biryani,
                    CollectionsKt.listOf(
                            "biryani", "biriyani", "biriani", "chicken biryani",
                            "lamb biryani",
                            "vegetable biryani"
                    )),
            new FoodItem("nihari", "Nihari", R.drawable.food_nihari,
                    CollectionsKt.listOf(
                            "nihari", "nehari", "beef nihari",
                            "mutton nihari",
                            "lamb nihari"
                    )),
            new FoodItem("haleem", "Haleem", R.drawable.food_haleem,
                    CollectionsKt.listOf(
                            "haleem", "halim", "daleem",
                            "beef haleem",
                            "chicken haleem"
                    )),
            new FoodItem("tabbouleh", "Tabbouleh", R.drawable.food_tabbouleh,
                    CollectionsKt.listOf(
                            "tabbouleh", "tabouli", "tabouleh", "tabbouli"
                    )),
            new FoodItem("stir_fry", "Stir-fry", R.drawable.food_stir_fry,
                    CollectionsKt.listOf(
                            "stir fry", "stirfry", "stir fries", "stir fried",
                            "chicken stir fry",
                            "beef stir fry",
                            "vegetable stir fry"
                    )),
            new FoodItem("shawarma", "Shawarma", R.drawable.food_shawarma,
                    CollectionsKt.listOf(
                            "shawarma", "shawarmas", "chicken shawarma",
                            "beef shawarma",
                            "shawarma wrap"
                    )),
            new FoodItem("kebab", "Kebab", R.drawable.food_kebab,
                    CollectionsKt.listOf(
                            "kebab", "kebabs", "kabab", "kababs", "kebob",
                            "kebobs",
                            "seekh kebab",
                            "shish kebab",
                            "shish kabab"
                    )),
            new FoodItem("raw_vegetables", "Fresh vegetables", R.drawable.selected_food_fresh_vegetables,
                    CollectionsKt.listOf(
                            "raw vegetables", "fresh vegetables", "raw vegetable",
                            "fresh vegetable",
                            "salad vegetables"
                    )),
            new FoodItem("tin", "Tinned food", R.drawable.food_tin,
                    CollectionsKt.listOf(
                            "tinned", "canned", "tin", "can"
                    )),
            new FoodItem("meal", "Food", R.drawable.food_meal,
                    CollectionsKt.listOf(
                            "meal", "food", "dinner", "lunch", "breakfast"
                    ))
    );

    /**
     * Membership is decided by this id list alone, not by any field of FoodItem, and nothing here
     * checks the ids against FOODS. An id spelled differently from the first FoodItem argument
     * therefore never matches, and the set gives no warning. The two groups are not exclusive:
     * "chai" appears in both DISH_IDS and DRINK_IDS, so a positive test on one set does not rule
     * out the other. Ids in neither set, such as "banana" or "rice", fall outside both groups. A
     * string repeated in the array would collapse to a single set member.
     */
    public static final Set<String> DISH_IDS = SetsKt.setOf(new String[]{
            "egg_sandwich", "burger", "hot_dog", "pizza", "fries", "taco", "burrito",
            "stuffed_flatbread", "falafel", "paella", "curry", "noodles", "pasta",
            "sushi", "tempura", "dumpling", "salad", "soup", "waffle", "pancakes",
            "pie", "cake", "birthday_cake", "cupcake", "cookie", "doughnut",
            "ice_cream", "soft_ice_cream", "rice_ball", "rice_cracker", "fortune_cookie",
            "english_muffin", "salad_dressing", "chai",
            "fried_rice", "spaghetti", "penne", "fusilli", "ravioli", "lasagne", "garlic_bread",
            "butter_chicken", "chicken_tikka", "dal_dish", "chana_masala",
            "roti_wrap", "samosa", "spring_roll", "sausage_roll", "baked_potato",
            "mashed_potato", "sushi_roll", "poke_bowl", "noodle_stirfry",
            "rice_and_peas", "shepherd_pie", "chilli_con_carne", "macaroni_cheese",
            "gyoza", "pho", "ramen", "fish_and_chips", "french_toast",
            "avocado_toast", "eggs_benedict", "full_english", "overnight_oats",
            "protein_bar", "cereal_bar", "brownie", "flapjack",
            "glazed_doughnut", "chocolate_cookie", "digestive",
            "tortilla_chips", "potato_crisps", "fast_food", "fried_chicken",
            "biryani", "nihari", "haleem", "tabbouleh", "stir_fry", "shawarma", "kebab"
    });
    /**
     * The drink group includes entries whose labels are not drinks on their own, such as "yogurt",
     * "frozen_yogurt" and "protein_powder", because membership depends only on this list. Both
     * "water" and "drinking_water" are present, so either catalogue entry counts as a drink.
     * "chai" also appears in DISH_IDS. Adding a new drink to FOODS does not place it here
     * automatically; its id must be added to this array with exactly the same spelling.
     */
    public static final Set<String> DRINK_IDS = SetsKt.setOf(new String[]{
            "protein_shake", "protein_powder",
            "yogurt", "frozen_yogurt", "milk", "juice",
            "water", "soda", "coffee", "tea", "bubble_tea", "beer", "wine", "cocktail",
            "spirits", "sake", "champagne", "chai", "drinking_water"
    });

    /** One entry per synonym: the food, its normalized synonym and the food's position in FOODS. */
    public static final ArrayList<Triple> SYNONYM_INDEX = buildSynonymIndex();

    /**
     * Flattens FOODS into one row per synonym, in catalogue order, with each synonym's rows kept
     * in listed order. As a trace, the 19 synonyms of protein_shake become rows 0 to 18, all
     * carrying position 0. The 6 synonyms of protein_powder follow as rows 19 to 24 with position
     * 1, so row 20 is (protein_powder, " whey ", 1). The method runs exactly once, from the
     * SYNONYM_INDEX initializer, and therefore depends on FOODS being initialized first.
     */
    private static ArrayList<Triple> buildSynonymIndex() {
        // The list starts empty and grows by one row per synonym. Its final size equals the total
        // number of synonym strings across all foods, counting repeats. A string listed twice in
        // one entry, or shared by two entries, produces separate rows, because nothing here
        // removes duplicates.
        ArrayList<Triple> index = new ArrayList<>();
        // This counter is separate from the row index because one food yields several rows. Row
        // number and food position therefore differ after the first food. For example, row 19
        // carries position 1, not 19.
        int foodIndex = 0;
        // Iterates FOODS in list order. If SYNONYM_INDEX were declared above FOODS, FOODS would
        // still be null here. The enhanced for would then throw a NullPointerException during
        // static initialization, and the class would fail to load with an
        // ExceptionInInitializerError.
        for (FoodItem food : FOODS) {
            // The post-increment captures the value before bumping it, so the first food gets 0.
            // The counter advances once per food even when that food has no synonyms. This keeps
            // each stored position equal to the food's index in FOODS, so a position can be used
            // directly with FOODS.get.
            int currentIndex = foodIndex++;
            // Reads synonyms in the order they are written. All rows for one food are therefore
            // contiguous and share the same position. A food with an empty synonym list adds no
            // rows but still consumes a position.
            for (String synonym : food.synonyms) {
                // The Triple holds the FoodItem itself as first, the padded normalized synonym as
                // second, and the position, autoboxed to Integer, as third. As a trace, hot_dog is
                // the eighth entry in FOODS, so its synonym "hot dog" becomes (hot_dog, " hot dog
                // ", 7). Because the Triple type is raw, readers must cast each component.
                // Normalization happens here, once per synonym, during class initialization.
                index.add(new Triple(food, normalize(synonym), currentIndex));
            }
        }
        // Returns the populated list, which the SYNONYM_INDEX initializer stores. The method keeps
        // no other reference to it.
        return index;
    }

    /** Lower-cases, strips accents, collapses non-alphanumerics to single spaces and pads both ends with a space. */
    public static String normalize(String text) {
        // Locale.ROOT makes case folding independent of the device locale. Under Turkish rules,
        // "I" lowercases to a dotless i, which the later [^a-z0-9] step would turn into a space,
        // so "PIZZA" would become "p zza". With ROOT it becomes "pizza". A null text throws a
        // NullPointerException at this call.
        String lower = text.toLowerCase(Locale.ROOT);
        // NFD decomposition splits an accented letter into a base letter plus combining marks, and
        // \p{M}+ deletes those marks. For example, "jalapeño" becomes "jalapeno", which matches
        // the catalogue synonym, and "crème brûlée" becomes "creme brulee". This step must come
        // after lowercasing and before the ASCII filter; otherwise accented letters would be
        // replaced by spaces instead of losing only their accents.
        String noAccents = Normalizer.normalize(lower, Normalizer.Form.NFD)
                .replaceAll("\\p{M}+", "");
        // Every run of characters outside lowercase ASCII letters and digits collapses to a single
        // space, and trim drops the spaces at the ends. As traces, "Shepherd's Pie!" becomes
        // "shepherd s pie", the exact form of the shepherd_pie synonym, and "stir-fry" becomes
        // "stir fry". Digits survive, so "7up" stays "7up". This step relies on the earlier
        // lowercasing, since uppercase letters would otherwise be treated as separators.
        String spaced = noAccents.replaceAll("[^a-z0-9]+", " ").trim();
        // Padding gives every word a space on both sides. As a result, " tea " is not found inside
        // " steak ", although "tea" is a substring of "steak", while " green tea " does contain "
        // tea ". Inner gaps are already single spaces, so each boundary in a phrase such as " hot
        // dog " is exactly one space. Input that is empty, or contains only punctuation, yields
        // just the two padding spaces.
        return " " + spaced + " ";
    }

}
