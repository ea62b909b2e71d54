/*
 * Wires the data layer into Hilt's application-wide component: requests for AppRepository get
 * AppRepositoryImpl, and the DAO is drawn from one shared Room database.
 */
package com.example.pupseniortracker.di

import android.content.Context
import androidx.room.Room
import com.example.pupseniortracker.data.database.AppDao
import com.example.pupseniortracker.data.database.AppDatabase
import com.example.pupseniortracker.data.repository.AppRepositoryImpl
import com.example.pupseniortracker.domain.repository.AppRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {

    /**
     * Binds rather than provides, so Hilt builds AppRepositoryImpl itself and hands it out
     * wherever AppRepository is injected.
     */
    @Binds
    abstract fun bindAppRepository(impl: AppRepositoryImpl): AppRepository

    companion object {
        /**
         * Room loads the checked-in AppDatabase_Impl for this class.
         */
        @Provides
        @Singleton
        fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "pup_senior_tracker.db").build()

        /**
         * Unscoped, so each injection asks the singleton database for its DAO again.
         */
        @Provides
        fun provideAppDao(database: AppDatabase): AppDao = database.appDao()
    }
}
