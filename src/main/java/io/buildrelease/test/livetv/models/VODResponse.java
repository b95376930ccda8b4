/*
 * Models one video-on-demand asset that Gson fills from JSON and that Android can pass between
 * components as a Parcelable. All twenty fields, including movieClipart and movieURL declared near
 * the end, go through writeToParcel and the Parcel constructor in the same fixed order. A new
 * field must therefore be added at matching positions in both. Two static data-binding adapters
 * load image strings into an ImageView through AppUtils, one through loadImage and one through
 * loadImageAlt.
 */
package io.buildrelease.test.livetv.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;

import app.network.AppUtils;

public class VODResponse implements Parcelable {

    @SerializedName("id")
    public int id;
    @SerializedName("assetType")
    public String assetType;
    @SerializedName("category")
    public String category;
    @SerializedName("assetName")
    public String assetName;
    @SerializedName("companyName")
    public String companyName;
    /**
     * Cost is a bare int and currency a separate string, so a cost only has meaning read together
     * with currency.
     */
    @SerializedName("contentCost")
    public int contentCost;
    @SerializedName("licenseStartDate")
    public String licenseStartDate;
    @SerializedName("licenseEndDate")
    public String licenseEndDate;
    /**
     * An int with no unit stated in this class; it is copied as-is into and out of the Parcel.
     */
    @SerializedName("duration")
    public int duration;
    @SerializedName("rating")
    public String rating;
    @SerializedName("yearProduced")
    public String yearProduced;
    @SerializedName("viewerRating")
    public int viewerRating;
    @SerializedName("description")
    public String description;
    @SerializedName("trailerFileName")
    public String trailerFileName;
    @SerializedName("currency")
    public String currency;
    @SerializedName("country")
    public String country;
    @SerializedName("packageName")
    public String packageName;
    @SerializedName("language")
    public String language;

    /**
     * Android finds this field by the exact name CREATOR; createFromParcel hands the Parcel to the
     * constructor below, which does all the reading.
     */
    public static final Creator<VODResponse> CREATOR = new Creator<VODResponse>() {
        @Override
        public VODResponse createFromParcel(Parcel in) {
            return new VODResponse(in);
        }

        @Override
        public VODResponse[] newArray(int size) {
            return new VODResponse[size];
        }
    };

    public String getAssetName() {
        return assetName;
    }

    public String getAssetType() {
        return assetType;
    }

    public String getCategory() {
        return category;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getContentCost() {
        return contentCost;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getLicenseEndDate() {
        return licenseEndDate;
    }

    public String getLicenseStartDate() {
        return licenseStartDate;
    }

    /**
     * Returns a field declared further down, next to movieURL; both are still mapped by Gson and
     * carried in the Parcel.
     */
    public String getMovieClipart() {
        return movieClipart;
    }

    public String getMovieURL() {
        return movieURL;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRating() {
        return rating;
    }

    public String getTrailerFileName() {
        return trailerFileName;
    }

    public int getViewerRating() {
        return viewerRating;
    }

    public String getYearProduced() {
        return yearProduced;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setContentCost(int contentCost) {
        this.contentCost = contentCost;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLicenseEndDate(String licenseEndDate) {
        this.licenseEndDate = licenseEndDate;
    }

    public void setLicenseStartDate(String licenseStartDate) {
        this.licenseStartDate = licenseStartDate;
    }

    public void setMovieClipart(String movieClipart) {
        this.movieClipart = movieClipart;
    }

    public void setMovieURL(String movieURL) {
        this.movieURL = movieURL;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTrailerFileName(String trailerFileName) {
        this.trailerFileName = trailerFileName;
    }

    public void setViewerRating(int viewerRating) {
        this.viewerRating = viewerRating;
    }

    public void setYearProduced(String yearProduced) {
        this.yearProduced = yearProduced;
    }

    /**
     * Declared after the accessors but mapped by Gson like the rest; in the Parcel these two come
     * last.
     */
    @SerializedName("movieClipart")
    public String movieClipart;
    @SerializedName("movieURL")
    public String movieURL;



    /**
     * This is the only constructor, so Gson, unless an instance creator is registered, allocates
     * instances without calling it. Reads follow writeToParcel exactly: int id first, then
     * assetType, category and so on. Swapping two reads here without swapping the matching writes
     * puts values into the wrong fields.
     */
    public VODResponse(Parcel in) {
        id = in.readInt();
        assetType = in.readString();
        category = in.readString();
        assetName = in.readString();
        companyName = in.readString();
        contentCost = in.readInt();
        licenseStartDate = in.readString();
        licenseEndDate = in.readString();
        duration = in.readInt();
        rating = in.readString();
        yearProduced = in.readString();
        viewerRating = in.readInt();
        description = in.readString();
        trailerFileName = in.readString();
        currency = in.readString();
        country = in.readString();
        packageName = in.readString();
        language = in.readString();
        movieClipart = in.readString();
        movieURL = in.readString();
    }

    /**
     * Lets a layout set imageClipart on an ImageView; data binding calls this static method with
     * the view and the bound string, which goes to AppUtils.loadImage unchanged along with the
     * view's context.
     */
    @BindingAdapter("imageClipart")
    public static void loadClipart(ImageView view, String clipart){
        AppUtils.loadImage(view.getContext(),clipart,view);
    }

    /**
     * Handles the imageURL attribute the same way, but passes the string to AppUtils.loadImageAlt
     * instead.
     */
    @BindingAdapter("imageURL")
    public static void loadTrailerImage(ImageView view, String url){
        AppUtils.loadImageAlt(view.getContext(),url,view);
    }

    /**
     * Zero declares no file descriptors in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes four ints and sixteen strings in field order; Parcel accepts null strings, and
     * readString returns null for them when the constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(assetType);
        dest.writeString(category);
        dest.writeString(assetName);
        dest.writeString(companyName);
        dest.writeInt(contentCost);
        dest.writeString(licenseStartDate);
        dest.writeString(licenseEndDate);
        dest.writeInt(duration);
        dest.writeString(rating);
        dest.writeString(yearProduced);
        dest.writeInt(viewerRating);
        dest.writeString(description);
        dest.writeString(trailerFileName);
        dest.writeString(currency);
        dest.writeString(country);
        dest.writeString(packageName);
        dest.writeString(language);
        dest.writeString(movieClipart);
        dest.writeString(movieURL);
    }
}
