/*
 * Enumerates four item kinds: article content, plus loading, error and finished states.
 */
package com.braveza.academy.data.repository.type

enum class TypeArticle {
    ARTICLE,
    LOADING,
    ERROR,
    FINISHED,
}
