/*
 * Data payload of a favorites lookup reply. It holds one favorites array, which is null until set,
 * and the getter returns that same array, not a copy.
 */
package kr.hs.dgsw.b1nd.service.retrofit2.response.favorite.lookup;

import kr.hs.dgsw.b1nd.service.model.Favorite;

public class LookupData {
    private Favorite[] favorites;

    public Favorite[] getFavorites() {
        return this.favorites;
    }

    public void setFavorites(Favorite[] value) {
        this.favorites = value;
    }
}
