/*
 * Holds a fixed, ordered list of nutrient groups and looks one up by id. A key can appear in
 * several groups, such as zinc in key, minerals and reproductive, so the groups overlap rather
 * than split the keys between them. A lookup that misses falls back to the first group.
 */
package com.telritec.fitbuddy.data.model

/** Predefined groups of nutrient keys. */
object NutrientGroups {
    /**
     * Order matters: find returns the first entry for unknown ids, so moving the key group changes
     * the fallback. A duplicate id would be unreachable, because only its first match is ever
     * returned.
     */
    val all = listOf(
        NutrientGroup(
            "key",
            "Key nutrients",
            "Your frequently viewed nutrients.",
            listOf("zinc", "vitaminD", "magnesium", "selenium", "vitaminB6", "vitaminB12", "iron", "omega3")
        ),
        NutrientGroup(
            "minerals",
            "Minerals",
            "Mineral amounts in this portion.",
            listOf(
                "calcium", "magnesium", "zinc", "iron", "potassium", "phosphorus",
                "copper", "manganese", "selenium", "iodine", "sodiumMg"
            )
        ),
        NutrientGroup(
            "vitamins",
            "Vitamins",
            "Vitamin amounts in this portion. Different reporting forms stay separate.",
            listOf(
                "vitaminA", "vitaminC", "vitaminD", "vitaminE", "vitaminK", "thiamin", "riboflavin",
                "niacin", "vitaminB6", "folate", "vitaminB12", "choline", "retinolEquivalents",
                "totalFolate", "vitaminK1"
            )
        ),
        NutrientGroup(
            "omegas",
            "Healthy fats & omegas",
            "ALA, EPA and DHA are types of omega-3, not extra amounts to add to its total. Unreported types stay unknown.",
            listOf("omega3", "omega3Ala", "omega3Epa", "omega3Dha", "omega6", "monounsaturatedFat", "polyunsaturatedFat"),
            referenceUrl = "https://ods.od.nih.gov/factsheets/Omega3FattyAcids-HealthProfessional/"
        ),
        NutrientGroup(
            "bones",
            "Bones & teeth",
            "A focused view of nutrients involved in normal bone and tooth maintenance. Intake does not measure bone or dental health.",
            listOf("calcium", "vitaminD", "phosphorus", "magnesium", "vitaminK", "vitaminC"),
            referenceUrl = "https://www.niams.nih.gov/health-topics/calcium-and-vitamin-d-important-bone-health"
        ),
        NutrientGroup(
            "reproductive",
            "Reproductive health",
            "Zinc has a role in normal testosterone levels and fertility; selenium in normal sperm formation. Food intake does not measure testosterone or libido.",
            listOf("zinc", "selenium"),
            referenceUrl = "https://eur-lex.europa.eu/legal-content/EN/TXT/?uri=CELEX%3A32012R0432"
        ),
        NutrientGroup(
            "other",
            "Fibre & other",
            "Other reported nutrition values.",
            listOf("fibre", "sugars", "starch", "alcohol", "netCarbs", "saturatedFat", "transFat", "cholesterol")
        ),
        NutrientGroup(
            "amino",
            "Amino acids",
            "Individual amino acid amounts, when reported.",
            listOf("leucine", "isoleucine", "valine", "lysine", "methionine", "phenylalanine", "threonine", "tryptophan", "histidine")
        )
    )

    /**
     * Never returns null: an unknown or empty id yields the first group. Example: find("amino")
     * returns the amino acid group, while find("x") returns the key nutrients group. all.first()
     * would throw only if the list were empty.
     */
    fun find(id: String): NutrientGroup = all.firstOrNull { it.id == id } ?: all.first()
}
