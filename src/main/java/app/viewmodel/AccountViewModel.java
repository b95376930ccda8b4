/*
 * Holds profile, ad banner, subscription and payment history, genre list and filters in plain
 * fields. Values live as long as this ViewModel, which survives configuration changes of its
 * owner. Each getter returns exactly what the matching setter or a direct field write last stored,
 * so null means nothing has been fetched yet. ViewModelFactory hands out one instance built
 * elsewhere, so every screen using that factory shares these values.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import io.buildrelease.test.jpr.model.AdBanner;
import io.buildrelease.test.jpr.model.PaymentHistoryResponse;
import io.buildrelease.test.jpr.model.ProfileData;
import io.buildrelease.test.jpr.model.SubscriptionHistoryData;
import io.buildrelease.test.livetv.models.GenreList.FiltersDataResponse;
import io.buildrelease.test.livetv.models.GenreList.GenreListResponse;

import java.util.List;

/**
 * Activity-scoped cache of what the account and live-TV screens fetched, so a recreated view does
 * not fetch it again. A null value means nothing is cached yet.
 */
public class AccountViewModel extends ViewModel {

    /**
     * Fields are public, so direct writes and the setters change the same state.
     */
    public ProfileData profileData;
    public AdBanner adBanner;
    public SubscriptionHistoryData subscriptionHistory;
    public PaymentHistoryResponse paymentHistory;
    /**
     * cacheGenres keeps the caller's list itself, not a copy; later changes to that list show
     * here.
     */
    public List<GenreListResponse.DataBean.GenresBean> cachedGenres;
    public FiltersDataResponse cachedFilters;

    public ProfileData getProfileData() {
        return profileData;
    }

    public void setProfileData(ProfileData profileData) {
        this.profileData = profileData;
    }

    public AdBanner getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(AdBanner adBanner) {
        this.adBanner = adBanner;
    }

    public SubscriptionHistoryData getSubscriptionHistory() {
        return subscriptionHistory;
    }

    public void setSubscriptionHistory(SubscriptionHistoryData subscriptionHistory) {
        this.subscriptionHistory = subscriptionHistory;
    }

    public PaymentHistoryResponse getPaymentHistory() {
        return paymentHistory;
    }

    public void setPaymentHistory(PaymentHistoryResponse paymentHistory) {
        this.paymentHistory = paymentHistory;
    }

    public List<GenreListResponse.DataBean.GenresBean> getCachedGenres() {
        return cachedGenres;
    }

    public void cacheGenres(List<GenreListResponse.DataBean.GenresBean> genres) {
        this.cachedGenres = genres;
    }

    public FiltersDataResponse getCachedFilters() {
        return cachedFilters;
    }

    public void cacheFilters(FiltersDataResponse filters) {
        this.cachedFilters = filters;
    }
}
