/*
 * Maps the reply that lists the available filters as three independent lists, one per filter kind.
 * Each entry pairs a label for display with an id. Gson fills the public fields by their keys, and
 * a list whose key is absent from the JSON stays null rather than empty.
 */
package io.buildrelease.test.livetv.models.GenreList;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FiltersDataResponse {

    public List<FormatfiltersBean> getFormatfilters() {
        return formatfilters;
    }

    public void setFormatfilters(List<FormatfiltersBean> formatfilters) {
        this.formatfilters = formatfilters;
    }

    public List<GenrefiltersBean> getGenrefilters() {
        return genrefilters;
    }

    public void setGenrefilters(List<GenrefiltersBean> genrefilters) {
        this.genrefilters = genrefilters;
    }

    public List<LanguagefiltersBean> getLanguagefilters() {
        return languagefilters;
    }

    public void setLanguagefilters(List<LanguagefiltersBean> languagefilters) {
        this.languagefilters = languagefilters;
    }

    /**
     * These fields are declared below the accessors, but field order has no bearing on the Gson
     * mapping.
     */
    @SerializedName("formatfilters")
    public List<FormatfiltersBean> formatfilters;

    @SerializedName("genrefilters")
    public List<GenrefiltersBean> genrefilters;

    @SerializedName("languagefilters")
    public List<LanguagefiltersBean> languagefilters;


    /**
     * A format option whose id is kept as a String, keyed by display_name and format_id.
     */
    public static class FormatfiltersBean implements Serializable{

        @SerializedName("display_name")
        public String displayName;
        @SerializedName("format_id")
        public String formatId;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getFormatId() {
            return formatId;
        }

        public void setFormatId(String formatId) {
            this.formatId = formatId;
        }
    }

    /**
     * These keys use hyphens, display-name and genre-id, while the other two filter kinds use
     * underscores. The genre id is read as an int, so an id that is not a number makes the parse
     * fail.
     */
    public static class GenrefiltersBean implements Serializable {
        @SerializedName("display-name")
        public String displayname;
        @SerializedName("genre-id")
        public int genreid;

        public String getDisplayname() {
            return displayname;
        }

        public void setDisplayname(String displayname) {
            this.displayname = displayname;
        }

        public int getGenreid() {
            return genreid;
        }

        public void setGenreid(int genreid) {
            this.genreid = genreid;
        }
    }

    /**
     * A language option keyed by display_name and lang_id, and both are kept as strings.
     */
    public static class LanguagefiltersBean implements Serializable{
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("lang_id")
        public String langId;

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getLangId() {
            return langId;
        }

        public void setLangId(String langId) {
            this.langId = langId;
        }
    }

}
