package com.ellenia.fetch.app.database

import androidx.room.Room
import com.ellenia.fetch.app.models.MyObjectBox
import com.ellenia.fetch.app.models.User
import io.objectbox.BoxStore
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The signed-in user's store (ObjectBox) and the helpers that read the user and the fetch queue. */
val objectBoxModule = module {
    // One store per Koin container; the user box and both helpers reuse it.
    single<BoxStore> { MyObjectBox.builder().androidContext(androidContext()).build() }
    single { get<BoxStore>().boxFor(User::class.java) }
    // get() here resolves to the Box<User> declared just above.
    single { UserQueueHelper(get()) }
    single { FetchQueueHelper(get()) }
}

/**
 * Saved addresses and the driver's shopping list (Room). Main-thread queries are allowed: the
 * shopping-list check boxes read their state while they bind.
 */
val roomModule = module {
    // The file name fixes which database opens: renaming it starts an empty one and leaves the old
    // file in place.
    single {
        Room.databaseBuilder(androidContext(), FetchDatabase::class.java, "fetch.db")
            .allowMainThreadQueries()
            .build()
    }
    single { get<FetchDatabase>().savedAddressDao() }
    single { get<FetchDatabase>().shoppingListDao() }
}
