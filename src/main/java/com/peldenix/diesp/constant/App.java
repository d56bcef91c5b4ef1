package com.peldenix.diesp.constant;

/**
 * Sizes of the onboarding dots in pixels; OnBoardingActivity widens the selected one.
 */
public class App {
    public static int DEFAULT_SIZE = 20;
    public static int INCREASE_SIZE = DEFAULT_SIZE + 80;
}
