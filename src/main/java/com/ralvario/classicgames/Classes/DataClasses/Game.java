package com.ralvario.classicgames.Classes.DataClasses;

/**
 * An entry of the game list: its id, its name and the drawable of its tile.
 */
public class Game {
    private int id;
    private String name;
    private int image;

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
