package com.peldenix.diesp.ui.model;

/**
 * One onboarding slide: an image resource, a title and a description.
 */
public class IntroModel {
    private final int image;
    private final String title;
    private final String description;

    public IntroModel(int image, String title, String description) {
        this.image = image;
        this.title = title;
        this.description = description;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
