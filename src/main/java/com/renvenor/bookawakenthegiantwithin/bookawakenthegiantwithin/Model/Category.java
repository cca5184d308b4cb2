/*
 * Data for one home-screen row: title, subtitle, rating label and the drawable resource id of its
 * poster, all set by the constructor.
 */
package com.renvenor.bookawakenthegiantwithin.bookawakenthegiantwithin.Model;

public class Category {
    public String Title, DescriptionTitle, movieRate;
    public int posterImage;

    public Category(String Title, String DescriptionTitle, String movieRate, int posterImage) {
        this.Title = Title;
        this.DescriptionTitle = DescriptionTitle;
        this.movieRate = movieRate;
        this.posterImage = posterImage;
    }
}
