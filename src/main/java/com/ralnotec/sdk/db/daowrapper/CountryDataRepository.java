/*
 * Reads and replaces the stored country list, converting between the table entity and the business
 * object with CountryDataMapper. Reads query on the io scheduler and are mapped after the switch
 * to the main-thread scheduler. Saves clear the table and insert the new entity on the computation
 * scheduler, emitting true once both calls return.
 */
package com.ralnotec.sdk.db.daowrapper;

import com.ralnotec.rx.RxSchedulersAbstractBase;
import com.ralnotec.sdk.db.dao.CountryListDao;
import com.ralnotec.sdk.db.mapper.CountryDataMapper;
import com.ralnotec.sdk.db.tables.CountryListDataEntity;
import com.ralnotec.sdk.model.CountryListBo;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class CountryDataRepository {

    private CountryListDao countryListDao;
    private RxSchedulersAbstractBase schedulers;

    public CountryDataRepository(CountryListDao countryListDao, RxSchedulersAbstractBase schedulers) {
        this.countryListDao = countryListDao;
        this.schedulers = schedulers;
    }

    //Observables
    public Maybe<CountryListBo> getReadCountriesDataObservable() {
        return countryListDao.getAll().subscribeOn(schedulers.getIOScheduler())
                .observeOn(schedulers.getMainThreadScheduler())
                .map(CountryDataMapper::fromEntityToBo);
    }

    /**
     * The mapping runs at call time, but nothing is written until the returned Observable is
     * subscribed.
     */
    public Observable<Object> getSaveCountiesObservable(CountryListBo countryListBo) {
        return saveCountryData(CountryDataMapper.fromBoToEntity(countryListBo));
    }

    //Write Data Methods
    private Observable<Object> saveCountryData(final CountryListDataEntity countryListDataEntity) {

        return Observable.create(emitter -> writeCountryData(countryListDataEntity, emitter))
                .subscribeOn(schedulers.getComputationScheduler())
                .observeOn(schedulers.getMainThreadScheduler());

    }

    private void writeCountryData(CountryListDataEntity countryListDataEntity, ObservableEmitter emitter) throws Exception {
        // Clearing first makes a save replace the stored list; if either call throws,
        // Observable.create passes the error to onError instead of onNext.
        countryListDao.deleteAll();
        countryListDao.insert(countryListDataEntity);
        emitter.onNext(true);
        emitter.onComplete();
    }


}
