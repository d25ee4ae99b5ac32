package com.evnovan;

/**
 * Loads the whole WizView application
 */
public class ApplicationLoader extends Object {
    
    /**
     * Entry point for the whole application
     * @param args Arguments 
     */
    public static void main(String[] args) {
        // The constructor does all the work. No reference to the loader is kept.
        new ApplicationLoader(args);
    }

    /**
     * Main constructor
     * @param args Command line arguments 
     */    
    public ApplicationLoader(String[] args) {
        new WizViewLoader(args);
    }
}
