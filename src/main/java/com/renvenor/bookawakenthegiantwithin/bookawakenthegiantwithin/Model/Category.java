package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Model;

public class Category {
    public String Titele, DescriptionTitle, movieRate;
    public int posterImage;

    public Category(String Titele, String DescriptionTitle, String movieRate, int posterImage) {
        this.Titele = Titele;
        this.DescriptionTitle = DescriptionTitle;
        this.movieRate = movieRate;
        this.posterImage = posterImage;
    }
}
